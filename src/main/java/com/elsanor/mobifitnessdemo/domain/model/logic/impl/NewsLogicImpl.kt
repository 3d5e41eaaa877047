/*
 * Serves news lists and single news items, with the local database acting as a cache for server
 * data. List requests try the server first. Every server fetch may rewrite the whole cache and
 * then reads back from it, so callers receive database rows filtered by the ClubPrefs club id.
 * Single-item lookups check the database first, and a miss triggers a full list fetch for the
 * prefs club.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.NewsClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observable
import java.sql.SQLException

class NewsLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val database: DatabaseHelper): NewsLogic {

  override fun getNewsList(clubId: Long?): Observable<List<News>> {
    val id = clubId ?: clubPrefs.id
    // On any server error the cached list is used instead. If the cache is empty, including when
    // an SQLException was swallowed, the original error is re-raised.
    return getNewsListFromServer(id).onErrorResumeNext {
      val newsListFromDb = getNewsListFromDb()
      if (newsListFromDb.isEmpty()) Observable.error(it) else Observable.just(newsListFromDb)
    }.handleThreads()
  }

  override fun getNews(newsId: Long): Observable<News> =
      getNewsFromDb(newsId).onErrorResumeNext {
        getNewsFromServer(newsId)
      }.handleThreads()


  private fun getNewsListFromServer(clubId: Long): Observable<List<News>> =
      serverApi.getNews(clubId).map {
        // Only a modified, non-null response replaces the cache; otherwise the existing rows are
        // returned unchanged.
        if (it.isResourceModified && it.result != null) {
          saveToDb(it.result)
        }
        getNewsListFromDb()
      }

  /**
   * Looks the id up in the list for the prefs club. An id that is absent fails with a
   * RuntimeException wrapping ApiException.
   */
  private fun getNewsFromServer(newsId: Long): Observable<News> = getNewsListFromServer(clubPrefs.id)
      .map {
        it.firstOrNull { news -> news.getId() == newsId }
            ?: throw RuntimeException(ApiException(ApiErrorType.UNKNOWN_ERROR))
      }


  private fun saveToDb(newsJsonList: List<NewsJson>) {
    // All news and club links are deleted and rebuilt in one transaction. Each new item is linked
    // only to the current prefs club.
    DatabaseUtils.callInTransaction {
      database.clear(News::class.java)
      database.clear(NewsClubChain::class.java)
      val newsDao = database.newsDao
      val clubIds = listOf(clubPrefs.id)
      newsJsonList.map {
        val news = DtoMapper.createNews(it)
        newsDao.create(news)
        saveNewsClubsToDb(news.id, clubIds)
        news
      }
    }
  }

  private fun saveNewsClubsToDb(newsId: Long, clubIds: List<Long>) {
    val newsClubChainDao = database.newsClubChainDao
    clubIds.forEach {
      newsClubChainDao.create(NewsClubChain(newsId, it))
    }
  }

  private fun getNewsListFromDb(): List<News> =
      try {
        val newsQB = database.newsDao.queryBuilder()
        // Newest publishDate first.
        newsQB.orderBy("publishDate", false)

        val clubId = clubPrefs.id
        // A club id of zero or below skips the filter and returns news for every club.
        if (clubId > 0) {
          val clubsQB = database.newsClubChainDao.queryBuilder()
          clubsQB.selectColumns("newsId").where().eq("clubId", clubId)
          newsQB.where().`in`("id", clubsQB)
        }
        newsQB.query().toList()
      } catch (e: SQLException) {
        LogHelper.printStackTrace(e); emptyList()
      }

  private fun getNewsFromDb(newsId: Long): Observable<News> =
      Observable.fromCallable { database.newsDao.queryForId(newsId) ?: throw ApiException(ApiErrorType.UNKNOWN_ERROR) }
}
