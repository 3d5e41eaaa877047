/*
 * Stores pinnable payloads through ArgsStorage and queues one parameter entry per stored value,
 * then hands queued entries to a registered container while its lifecycle owner is resumed. put
 * writes on the io scheduler, adds to dataSet and signals changesSubject; onResume subscribes to
 * that subject, and each signal drains dataSet into the container. registerReceiver must be called
 * for anything to be delivered, and ON_DESTROY or a new registration unbinds the previous owner
 * and drops queued entries.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class PinnableInfoControllerImpl(
    private val argsStorage: ArgsStorage
) : PinnableInfoController, LifecycleObserver {

    /**
     * put stores only ids listed here and ignores any other id.
     */
    private val idsMap: Map<String, String> = mapOf(
        PinnableInfo.ID_ACCOUNT_TINY to "local/account_tiny_info"
    )

    /**
     * put adds from the io scheduler, so every access locks on the set itself; as a set it queues
     * equal entries once.
     */
    private val dataSet = mutableSetOf<PinnableParamInfo>()

    private var container: PinnableComponentContainer? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Starts with true, so the subscription made in onResume receives it at once and drains
     * anything already queued.
     */
    private var changesSubject = BehaviorSubject.create<Boolean>(true)

    private var changesSubscription: Subscription? = null

    override fun put(data: PinnableInfo<*>) {
        // The mapped string becomes the entry's id, and the value emitted by putArgs becomes its
        // paramId.
        idsMap[data.id]?.let { paramId ->
            argsStorage.putArgs(data.id, data.data)
                .subscribeOn(Schedulers.io())
                .map { PinnableParamInfo(paramId, it) }
                .doOnNext {
                    synchronized(dataSet) { dataSet.add(it) }
                    changesSubject.onNext(true)
                }
                .subscribe(SimpleRxSubscriber())
        }
    }

    override fun registerReceiver(
        container: PinnableComponentContainer,
        lifecycleOwner: LifecycleOwner
    ) {
        // Detaches from the previous owner first so its lifecycle events stop reaching this
        // observer.
        clearTarget()
        this.container = container
        this.lifecycleOwner = lifecycleOwner.apply {
            lifecycle.addObserver(this@PinnableInfoControllerImpl)
        }
    }

    private fun clearTarget() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = null
        this.container = null
        synchronized(dataSet) { dataSet.clear() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        clearTarget()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        changesSubscription?.unsubscribe()
        changesSubscription = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Drops any existing subscription so that repeated resumes never stack subscribers.
        onPause()
        changesSubscription = changesSubject.handleThreads()
            .doOnNext { putAllData() }
            .subscribe(SimpleRxSubscriber())
    }

    private fun putAllData() {
        // Takes a snapshot and clears the set under the lock, then delivers outside it; when no
        // container is set, the taken entries are lost.
        synchronized(dataSet) { dataSet.toList().also { dataSet.clear() } }.apply {
            forEach {
                container?.putPinnableInfo(it)
            }
        }
    }

}
