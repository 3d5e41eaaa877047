/*
 * Tells a trainer view whether filtering is possible for a club: updateCanFilter subscribes to
 * ClubTrainerLogic.hasWorkoutTypes and forwards each Boolean to the view. AccountLogic is passed
 * up to BaseAppPresenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.TrainerMainView;

public class TrainerMainPresenterImpl extends BaseAppPresenter<TrainerMainView> implements TrainerMainPresenter {
  private ClubTrainerLogic clubTrainerLogic;

  public TrainerMainPresenterImpl(ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    super(accountLogic);
    this.clubTrainerLogic = clubTrainerLogic;
  }

  @Override
  public void updateCanFilter(long clubId) {
    clubTrainerLogic.hasWorkoutTypes(clubId)
      .subscribe(new PresenterRxObserver<Boolean>() {
        @Override
        public void onNext(final Boolean value) {
          // Goes through runViewAction rather than calling the view directly. Every emitted value,
          // true or false, reaches onHasFilterChanged.
          runViewAction(() -> getView().onHasFilterChanged(value));
        }
      });
  }
}
