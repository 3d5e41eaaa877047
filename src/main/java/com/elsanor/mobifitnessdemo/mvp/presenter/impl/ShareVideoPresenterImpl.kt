/*
 * Fetches one video by id through `videoLogic` and passes it to the attached view. No thread
 * switching is applied here.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView

class ShareVideoPresenterImpl(private val videoLogic: VideoLogic, accountLogic: AccountLogic) :
    BaseAppPresenter<ShareVideoView>(accountLogic), ShareVideoPresenter {

    /**
     * Each emitted `Video` goes to the view through `runViewAction`. Errors fall through to the
     * default handling of `PresenterRxObserver`.
     */
    override fun loadData(id: Long) {
        videoLogic.getVideo(id).subscribe(object : PresenterRxObserver<Video>() {
            override fun onNext(t: Video) {
                runViewAction { this@ShareVideoPresenterImpl.view?.onDataLoaded(t)  }
            }
        })
    }
}
