/*
 * The news list for a nullable club id, and one news item by id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.News
import rx.Observable

/**
 * The clubs' news.
 */
interface NewsLogic {
    fun getNewsList(clubId: Long?): Observable<List<News>>

    fun getNews(newsId: Long): Observable<News>
}
