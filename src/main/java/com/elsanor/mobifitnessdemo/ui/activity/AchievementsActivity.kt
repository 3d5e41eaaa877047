/*
 * Shows achievements as a tabbed pager holding two fixed local components. getScreenInfo names
 * these components. The base class builds fragments for them and passes them to
 * populateFrameWithComponents. That method registers each fragment by id, feeds them to a pager
 * and binds the tab strip to it.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout

class AchievementsActivity : DesignActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AchievementsActivity::class.java)
    }

    /**
     * Uses the achievements string only when the base title is null.
     */
    override fun getActivityTitle() = super.getActivityTitle()
            ?: spellingResHelper.getString(R.string.activity_title_achievement)

    override fun getScreenInfo(screenName: String?) = super.getScreenInfo(screenName).copy(
        components = listOf(
            ComponentInfo("local/achievements_imt_calculator"),
            ComponentInfo("local/achievements_pulse")
        )
    )

    /**
     * If two entries share an id, the later one replaces the earlier one in componentMap.
     */
    override fun populateFrameWithComponents(fragments: List<ComponentDetails>) {
        for (c in fragments) componentMap.put(c.info.id, c.fragment)
        findViewById<ViewPager>(R.id.screenPager).run {
            adapter = DesignTabPagerAdapter(supportFragmentManager, fragments)
            // On each page change, only the newly current component is told that the screen is
            // ready, and only if its fragment is resumed. A fragment that is not yet resumed is
            // skipped here.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (this@AchievementsActivity.findViewById<ViewPager>(R.id.screenPager).adapter as? DesignTabPagerAdapter)
                        ?.currentComponent
                        ?.info?.id?.let { currentComponentId ->
                            componentMap[currentComponentId]?.run {
                                if (isResumed) onScreenPrepared()
                            }
                        }
                }
            })
        }
        // The pager gets its adapter before the tabs are bound, so the tabs can be built from its
        // pages. The tab container is then shown.
        findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.screenPager))
        findViewById<AppLinearLayout>(R.id.screenTabs).visibility = View.VISIBLE
    }

    override val navigationAction get() = "achievements"

    override val screenName get() = "local/achievements"

}
