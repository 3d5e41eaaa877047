/*
 * Loads the video list at most once per view attachment: loadData maps each video from VideoLogic
 * into a preview item, caches the resulting model in data and passes it to the view through
 * runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel
import rx.Subscription

class VideoListPresenterImpl(
    private val videoLogic: VideoLogic,
    accountLogic: AccountLogic
): BaseAppPresenter<VideoListView>(accountLogic), VideoListPresenter {

    /**
     * Non-null while a request is running; doOnUnsubscribe sets it back to null, so a later
     * loadData can start a new request.
     */
    var subscription: Subscription? = null
    var data = VideoPreviewListViewModel()

    override fun onViewAttached() {
        super.onViewAttached()
        // Clearing the cached model means the next loadData fetches again rather than skipping
        // because items are non-empty.
        data = VideoPreviewListViewModel()
    }

    override fun loadData() {
        // Skips when a request is running or a non-empty list is cached; an empty result leaves
        // data empty, so the next call fetches again.
        if (subscription == null && data.items.isEmpty()) {
            subscription = videoLogic
                    .getVideos()
                    .map { VideoPreviewListViewModel(it.map { VideoPreviewListViewModel.Item(it.id, it.title, it.previewUrl, it.url, it.videoUrl, it.videoId, it.type) }) }
                    .doOnUnsubscribe { subscription = null }
                    .subscribe(object : PresenterRxObserver<VideoPreviewListViewModel>() {
                        override fun onNext(model: VideoPreviewListViewModel) {
                            data = model
                            runViewAction {
                                view?.onVideosLoaded(data)
                            }
                        }
                    })
        }
    }
}
