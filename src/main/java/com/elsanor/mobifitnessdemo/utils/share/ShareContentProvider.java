package com.elsanor.mobifitnessdemo.utils.share;

import org.joda.time.DateTime;

import java.util.List;

/**
 * A screen component whose content can be shared: the content (one of the classes below), its
 * kind (1 news, 2 video, 3 class of the schedule, 4 trainer, 5 club, 6 promo code, 7 franchise)
 * and the share types it offers (ShareManager.Type). Java, so that Kotlin implementers override
 * the getters as functions and Kotlin callers read them as properties.
 */
public interface ShareContentProvider {

    Object getShareContent();

    int getShareContentType();

    List<Integer> getAvailableShareTypes();

    /** Links to the social pages of a trainer. */
    final class TrainerContent {
        private final String twitterUrl;
        private final String vkUrl;
        private final String instagramUrl;
        private final String facebookUrl;

        public TrainerContent(String twitterUrl, String vkUrl, String instagramUrl, String facebookUrl) {
            this.twitterUrl = twitterUrl;
            this.vkUrl = vkUrl;
            this.instagramUrl = instagramUrl;
            this.facebookUrl = facebookUrl;
        }

        public String getTwitterUrl() { return twitterUrl; }
        public String getVkUrl() { return vkUrl; }
        public String getInstagramUrl() { return instagramUrl; }
        public String getFacebookUrl() { return facebookUrl; }
    }

    /** Links to the social pages of a club. */
    final class ClubContent {
        private final String twitterUrl;
        private final String vkUrl;
        private final String instagramUrl;
        private final String facebookUrl;

        public ClubContent(String twitterUrl, String vkUrl, String instagramUrl, String facebookUrl) {
            this.twitterUrl = twitterUrl;
            this.vkUrl = vkUrl;
            this.instagramUrl = instagramUrl;
            this.facebookUrl = facebookUrl;
        }

        public String getTwitterUrl() { return twitterUrl; }
        public String getVkUrl() { return vkUrl; }
        public String getInstagramUrl() { return instagramUrl; }
        public String getFacebookUrl() { return facebookUrl; }
    }

    /** A news item: title, text and link. */
    final class NewsContent {
        private final String title;
        private final String body;
        private final String url;

        public NewsContent(String title, String body, String url) {
            this.title = title;
            this.body = body;
            this.url = url;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
        public String getUrl() { return url; }
    }

    /** A video: title, page link and the link of the video itself. */
    final class VideoContent {
        private final String title;
        private final String url;
        private final String videoUrl;

        public VideoContent(String title, String url, String videoUrl) {
            this.title = title;
            this.url = url;
            this.videoUrl = videoUrl;
        }

        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public String getVideoUrl() { return videoUrl; }
    }

    /** A class of the schedule: its start, workout and club. */
    final class ScheduleContent {
        private final DateTime date;
        private final String workoutTitle;
        private final String clubTitle;

        public ScheduleContent(DateTime date, String workoutTitle, String clubTitle) {
            this.date = date;
            this.workoutTitle = workoutTitle;
            this.clubTitle = clubTitle;
        }

        public DateTime getDate() { return date; }
        public String getWorkoutTitle() { return workoutTitle; }
        public String getClubTitle() { return clubTitle; }
    }

    /** The customer's promo code: message, Facebook link and the code's image. */
    final class PromoCodeContent {
        private final String body;
        private final String facebookShareUrl;
        private final String promoCodeImageUrl;

        public PromoCodeContent(String body, String facebookShareUrl, String promoCodeImageUrl) {
            this.body = body;
            this.facebookShareUrl = facebookShareUrl;
            this.promoCodeImageUrl = promoCodeImageUrl;
        }

        public String getBody() { return body; }
        public String getFacebookShareUrl() { return facebookShareUrl; }
        public String getPromoCodeImageUrl() { return promoCodeImageUrl; }
    }
}
