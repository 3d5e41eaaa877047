/*
 * Declares the application-wide Dagger bindings: the application Context, an event bus, the
 * preference stores, formatting helpers, the database helper, the server API and the data sources
 * built on it. Most bindings are @Singleton, so each is created once per component and then
 * shared. The Context, Application and PinnableInfoSender bindings are unscoped and only pass
 * through objects that already exist. Dagger builds the graph from method parameters, so
 * declaration order does not matter: ServerApi pulls in ServerPrefs, DatabaseHelper and the error
 * handler, and the data sources then pull in ServerApi.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.app.Application
import android.content.Context

import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.FranchiseCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.FranchisePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ShopPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoControllerImpl
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl

import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus
import javax.inject.Singleton

/**
 * MobiFitnessApplication has to be bound elsewhere in the same component, because provideContext
 * and provideApplication both take it as a parameter.
 */
@Module
class AppModule {

    @Provides
    fun provideContext(app: MobiFitnessApplication): Context {
        // The application context is returned rather than an activity, so singletons that keep
        // this Context live as long as the process.
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun provideEventBus(): EventBus {
        // Builds its own bus rather than using the global default. With these settings, posting an
        // event that no one subscribes to sends no NoSubscriberEvent and logs nothing, and
        // exceptions thrown inside subscribers are not logged either.
        return EventBus.builder()
            .sendNoSubscriberEvent(false)
            .logSubscriberExceptions(false)
            .logNoSubscriberMessages(false)
            .build()
    }

    /**
     * Each preference store below depends only on the Context and is created once, so every
     * consumer of the same interface works through one instance.
     */
    @Provides
    @Singleton
    fun provideClubPrefs(context: Context): ClubPrefs {
        return ClubPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideAccountPrefs(context: Context): AccountPrefs {
        return AccountPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideFranchisePrefs(context: Context): FranchisePrefs {
        return FranchisePrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideAppPrefs(context: Context): AppPrefs {
        return AppPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideShopPrefs(context: Context): ShopPrefs {
        return ShopPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideSchedulePrefs(context: Context): SchedulePrefs {
        return SchedulePrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideTrainerFilterPrefs(context: Context): TrainerFilterPrefs {
        return TrainerFilterPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideServerPrefs(context: Context): ServerPrefs {
        return ServerPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideCustomerProperties(context: Context): CustomerProperties {
        return CustomerPropertiesImpl(context)
    }

    @Provides
    @Singleton
    fun provideSpellingHelper(context: Context, franchisePrefs: FranchisePrefs): SpellingResHelper {
        // The three spellings are read from FranchisePrefs once, when this singleton is first
        // requested, and are set on the helper before it is handed to anyone.
        val helper = SpellingResHelperImpl(context)
        helper.setSpellings(
            franchisePrefs.clubSpelling,
            franchisePrefs.trainerSpelling,
            franchisePrefs.classSpelling)
        return helper
    }

    @Provides
    @Singleton
    fun provideMoneyFormat(franchisePrefs: FranchisePrefs, moneyFormatFactory: MoneyFormatFactory): MoneyFormat {
        // A bound method reference is passed instead of the currency value, so the factory
        // receives a function it can call to read the currency from FranchisePrefs whenever it
        // needs it.
        return moneyFormatFactory.getMoneyFormat(franchisePrefs::getCurrency)
    }


    @Provides
    @Singleton
    fun provideMoneyFormatFactory(context: Context): MoneyFormatFactory {
        return MoneyFormatFactoryImpl(context)
    }

    @Provides
    @Singleton
    fun provideComponentProvider(): ComponentProvider {
        return ComponentProviderImpl()
    }

    @Provides
    @Singleton
    fun provideOrmDatabase(context: Context): DatabaseHelper {
        // The helper comes from its own static getInstance accessor. Because this binding is a
        // singleton, ServerApi, ArgsStorage and SerializedDataStorage all receive the same
        // returned object.
        return DatabaseHelper.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideServerApi(
        serverPrefs: ServerPrefs,
        db: DatabaseHelper,
        httpErrorHandlerAdapter: HttpErrorHandlerAdapter,
        context: Context
                        ): ServerApi {
        // The comment and nomenclature data sources below all share this one ServerApi instance.
        return ServerApiImpl(serverPrefs, db, httpErrorHandlerAdapter, context)
    }

    @Provides
    @Singleton
    fun provideHttpErrorHandlerAdapter(): HttpErrorHandlerAdapter {
        return HttpErrorHandlerAdapterImpl()
    }

    @Provides
    @Singleton
    fun salonStaffCommentDataSource(serverApi: ServerApi): SalonStaffCommentDataSource {
        return SalonStaffCommentDataSourceImpl(serverApi)
    }

    @Provides
    @Singleton
    fun franchiseCommentDataSource(serverApi: ServerApi): FranchiseCommentDataSource {
        return FranchiseCommentDataSourceImpl(serverApi)
    }

    @Provides
    @Singleton
    fun nomenclatureDataSource(serverApi: ServerApi, shopPrefs: ShopPrefs): NomenclatureDataSource {
        // Unlike the two comment sources, the nomenclature source needs ShopPrefs alongside the
        // API.
        return NomenclatureDataSourceImpl(serverApi, shopPrefs)
    }

    @Provides
    @Singleton
    fun provideArgsStorage(databaseHelper: DatabaseHelper): ArgsStorage {
        // ArgsStorage and SerializedDataStorage are both built by an inDatabase factory over the
        // shared DatabaseHelper, while ResultStorage takes no dependencies.
        return ArgsStorageImpl.inDatabase(databaseHelper)
    }

    @Provides
    @Singleton
    fun provideResultStorage(): ResultStorage {
        return ResultStorageImpl()
    }

    @Provides
    @Singleton
    fun provideSerializedDataStorage(databaseHelper: DatabaseHelper): SerializedDataStorage {
        return SerializedDataStorageImpl.inDatabase(databaseHelper)
    }

    @Provides
    @Singleton
    fun providePinnableController(argsStorage: ArgsStorage): PinnableInfoController {
        // providePinnableInfoSender at the end exposes this same singleton under its sender
        // interface.
        return PinnableInfoControllerImpl(argsStorage)
    }

    @Provides
    fun provideApplication(app: MobiFitnessApplication): Application {
        return app
    }

    @Provides
    fun providePinnableInfoSender(controller: PinnableInfoController): PinnableInfoSender {
        // This binding is unscoped, but it returns the singleton controller, so injecting either
        // PinnableInfoSender or PinnableInfoController yields the same object. It compiles only
        // because the controller type is also a PinnableInfoSender.
        return controller
    }
}
