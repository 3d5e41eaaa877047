/*
 * Shows the news screen and, when the franchise enables video, merges in the components of the
 * video screen. populateFrameWithComponents appends the visible video components after the news
 * components. It then either builds a tabbed pager over the merged list or hands that list to the
 * base class. The pager's page listener finds the selected page's fragment in componentMap, which
 * is filled before the adapter is set.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout

class NewsActivity : DesignActivity() {

    override fun getActivityTitle(): String? {
        // Falls back to the news title resource only when the base class supplies no title.
        return super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_news)
    }

    override fun populateFrameWithComponents(list: List<ComponentDetails>) {
        // Read once, so the auth filter below applies one login state to every video component.
        val isLoggedIn = accountPrefs.isLoggedIn
        // Components of the video screen are added as extra tabs
        val videoSectionComponents =
            if (!franchisePrefs.features.isVideoEnabled) emptyList()
            else getScreenInfo("video").let { videoScreenInfo ->
                videoScreenInfo.components
                    .filter { isLoggedIn || !it.isAuthRequired }
                    .mapNotNull { getComponentDetails(videoScreenInfo.id, it) }
            }
        // The news components keep their order and come first, and the video tabs follow; for
        // example, two news components and one video component give three tabs, with video last.
        val allComponents = if (videoSectionComponents.isEmpty()) {
            list
        } else {
            listOf<List<ComponentDetails>>(list, videoSectionComponents).flatten()
        }
        // A pager with tabs is only built when there are at least two components. With one or
        // none, the base class lays out the merged list, so a lone video component is still
        // shown when the news list is empty.
        if (allComponents.size > 1) {
            for (component in allComponents) {
                // Filled before the pager is attached, so the listener can resolve the fragment of
                // whichever page is selected.
                componentMap[component.info.id] = component.fragment
            }
            val screenPager = findViewById<ViewPager>(R.id.screenPager)
            screenPager.adapter = DesignTabPagerAdapter(supportFragmentManager, allComponents)
            screenPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val adapter = findViewById<ViewPager>(R.id.screenPager).adapter as DesignTabPagerAdapter
                    val componentId = adapter.currentComponent?.info?.id
                    if (componentId == null) return
                    val phoneFragment = componentMap[componentId]
                    // A fragment that is not resumed yet is not notified when its page is
                    // selected.
                    if (phoneFragment != null && phoneFragment.isResumed) {
                        phoneFragment.onScreenPrepared()
                    }
                }
            })
            findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.screenPager))
            findViewById<AppLinearLayout>(R.id.screenTabs).isVisible = true
        } else {
            super.populateFrameWithComponents(allComponents)
        }
    }

    override val screenName: String get() = "news"
    override val navigationAction: String get() = "news"

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, NewsActivity::class.java)
        }
    }
}
