package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The application's object graph: it injects MobiFitnessApplication, whose dispatching injector
 * then serves every activity, fragment, dialog, service and receiver listed in the modules.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        LogicModule::class,
        PresenterModule::class,
        IntegrationModule::class,
        ActivityModule::class,
        DesignModule::class,
        FragmentV4Module::class,
        AndroidModule::class
    ]
)
interface AppComponent : AndroidInjector<MobiFitnessApplication> {

    /**
     * Takes the application through seedInstance; build() returns the component.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MobiFitnessApplication>() {
        abstract override fun build(): AppComponent
    }
}
