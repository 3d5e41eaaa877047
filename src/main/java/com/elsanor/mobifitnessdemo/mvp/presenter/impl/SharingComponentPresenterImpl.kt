/*
 * Loads point credits for sharing and sends a view model with one entry per share target to the
 * view. loadData gets the point list, or an empty list when bonuses are off in the franchise
 * features. It then builds the view model through toSharingViewModel, which calls getPoints once
 * per target key. getPoints turns the source and target keys into a code through getPointCode and
 * looks that code up in the list.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel
import com.elsanor.mobifitnessdemo.utils.share.ShareManager
import rx.Observable

class SharingComponentPresenterImpl(accountLogic: AccountLogic, private val franchisePrefs: FranchisePrefs) : BaseAppPresenter<SharingComponentView>(accountLogic), SharingComponentPresenter {

    /**
     * The items keep the order of shareManagerTypes, one per key, duplicates included; the view is
     * only touched inside runViewAction.
     */
    override fun loadData(selectedKey: Int, shareManagerTypes: List<Int>) {
        getPointsInfo().map { pointsInfos -> toSharingViewModel(pointsInfos, selectedKey, shareManagerTypes) }.subscribe(object : PresenterRxObserver<SharingViewModel>() {
            override fun onNext(t: SharingViewModel) {
                super.onNext(t)
                runViewAction { view?.onDataChanged(t) }
            }
        })
    }

    /**
     * Skipping the account call when bonuses are off means every item then gets 0 points.
     */
    private fun getPointsInfo(): Observable<List<PointsInfo>> =
            if (franchisePrefs.features.isBonusesEnabled) accountLogic.getPointsInfo() else Observable.just(emptyList())


    private fun toSharingViewModel(pointsInfos: List<PointsInfo>, selectedKey: Int, keys: List<Int>)
            = with(franchisePrefs.features) {
                    // Inside with, isBonusesEnabled is read from franchisePrefs.features, the same
                    // flag that getPointsInfo checks.
                    SharingViewModel(
                            isBonusesEnabled,
                            keys.map { socialKey -> SharingViewModel.Item(socialKey, getPoints(pointsInfos, selectedKey, socialKey)) })
    }

    /**
     * Returns 0 when the list is empty, when no code maps, or when no entry has that code; if
     * codes repeat, find takes the first.
     */
    private fun getPoints(pointsInfos: List<PointsInfo>, sourceKey: Int, @ShareManager.Type targetKey: Int): Int {
        if (pointsInfos.isEmpty()) return 0
        val code = getPointCode(sourceKey, targetKey)
        if (code.isEmpty()) return 0
        return pointsInfos.find { it.code == code }?.credits ?: 0
    }

    // Maps the shared content type (sourceKey) and the share target (targetKey) to a points code.
    @Suppress("ComplexMethod")
    private fun getPointCode(sourceKey: Int, @ShareManager.Type targetKey: Int): String {
        return when {
            targetKey == 0 && sourceKey == -1 -> "vk_post"
            targetKey == 0 && sourceKey == 1 -> "vk_promo"
            targetKey == 0 && sourceKey == 3 -> "vk_activity"
            targetKey == 0 && sourceKey == 2 -> "vk_video"
            targetKey == 3 && sourceKey == -1 -> "instagram"
            targetKey == 3 && sourceKey == 1 -> "instagram_promo"
            targetKey == 1 && sourceKey == -1 -> "facebook_post"
            targetKey == 1 && sourceKey == 1 -> "facebook_promo"
            targetKey == 1 && sourceKey == 3 -> "facebook_activity"
            targetKey == 1 && sourceKey == 2 -> "facebook_video"
            targetKey == 2 && sourceKey == -1 -> "twitter_post"
            targetKey == 2 && sourceKey == 1 -> "twitter_promo"
            targetKey == 2 && sourceKey == 3 -> "twitter_activity"
            targetKey == 2 && sourceKey == 2 -> "twitter_video"
            targetKey == 3 && sourceKey == 3 -> "twitter_activity"
            // A source key not matched above falls back per target, e.g. sourceKey 5 with
            // targetKey 1 gives "facebook_post"; target keys outside 0 to 3 give "", so getPoints
            // returns 0.
            targetKey == 0 -> "vk_post"
            targetKey == 1 -> "facebook_post"
            targetKey == 2 -> "twitter_post"
            targetKey == 3 -> "instagram"
            else -> ""
        }
    }
}
