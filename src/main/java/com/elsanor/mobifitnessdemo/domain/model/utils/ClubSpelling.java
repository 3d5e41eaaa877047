package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * The franchise's word for a club, as the server codes it (settings clubSpelling).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ClubSpelling.CLUB, ClubSpelling.STUDIO, ClubSpelling.CENTER, ClubSpelling.SALON, ClubSpelling.SCHOOL, ClubSpelling.SHOP, ClubSpelling.GROUND, ClubSpelling.CLINIC})
public @interface ClubSpelling {
    int CLUB = 0;
    int STUDIO = 1;
    int CENTER = 2;
    int SALON = 3;
    int SCHOOL = 4;
    int SHOP = 5;
    int GROUND = 6;
    int CLINIC = 7;
}
