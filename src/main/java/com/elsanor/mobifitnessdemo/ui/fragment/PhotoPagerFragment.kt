/*
 * Shows a swipeable, zoomable gallery of the image URLs passed in the fragment arguments. Callers
 * build the arguments with withArguments and create the fragment through newInstance, which merges
 * them into the screen bundle. onViewCreated copies the photo list into the photos field and gives
 * the adapter two lambdas that read that field on every call, so the adapter always reflects its
 * current contents. onScreenReady then asks the pager to refresh, and each page is a PhotoView
 * that Glide fills.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.views.HackyViewPager
import kotlinx.android.synthetic.main.component_photo_pager.*
import uk.co.senab.photoview.PhotoView

class PhotoPagerFragment : DesignFragment() {
    private var photos: List<String> = emptyList()

    companion object {

        private const val ARG_PHOTOS = "arg_photos"
        private const val ARG_START_POSITION = "arg_start_position"
        // Writes into the given bundle in place and returns that same bundle, or uses a new Bundle
        // when bundle is null; the list is stored as a String array.
        fun withArguments(bundle: Bundle? = null, photos: List<String>, startPosition: Int = 0): Bundle {

            val extendedBundle = bundle ?: Bundle()
            extendedBundle.putStringArray(ARG_PHOTOS, photos.toTypedArray())
            extendedBundle.putInt(ARG_START_POSITION, startPosition)

            return extendedBundle
        }

        fun newInstance(screen: String, bundle: Bundle? = null): PhotoPagerFragment {
            return PhotoPagerFragment().apply {
                val fragmentBundle = getArgBundle(screen)
                bundle?.let {
                    // putAll overwrites matching keys, so values from the caller's bundle win over
                    // those from getArgBundle.
                    fragmentBundle.putAll(bundle)
                }
                arguments = fragmentBundle
            }
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_photo_pager
    }

    override fun getComponentName(): String {
        return "local/barcode"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photos = getPhotos()


        photoPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.photo_pager_spacing)
        photoPager.adapter = PhotoPagerAdapter(
                countDataProvider = { photos.size },
                dataProvider = { position -> photos[position] }
        )


        // Runs only on first creation; after a restore the pager keeps its own saved page.
        if (savedInstanceState == null) {
            photoPager.currentItem = getstartPosition()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        photoPager.adapter?.notifyDataSetChanged()
    }

    private fun getPhotos(): List<String> {
        return arguments?.getStringArray(ARG_PHOTOS)?.toList() ?: listOf()
    }

    private fun getstartPosition(): Int {
        // Falls back to -2 when there are no arguments or the key is absent.
        return arguments?.getInt(ARG_START_POSITION, -2)
                ?: -2
    }

    class PhotoPagerAdapter(private val countDataProvider: () -> Int,
                            private val dataProvider: (Int) -> String
    ) : PagerAdapter() {

        override fun getCount() = countDataProvider.invoke()

        /**
         * The returned PhotoView is itself the page key, which destroyItem casts back to a View
         * and isViewFromObject compares by equality.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            PhotoView(container.context).also { view ->

                GlideApp.with(view)
                        .load(dataProvider(position))
                        .into(view)
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return view
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }
    }
}
