/*
 * Tab bar that switches to scrollable mode, gives every tab a minimum width based on the screen
 * width, and changes the tab text appearance on selection. Two optional style resource ids are
 * read from XML attributes at construction. The selection listener applies them to each tab's text
 * view, found through getTextView, and leaves the text alone when an id was not given.
 */
package tr.com.cyvinia.mobileapp.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import tr.com.cyvinia.mobileapp.R

class ScrollableMatchParentTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    var tabTextStyleRegular: Int? = null
    var tabTextStyleSelected: Int? = null

    init {

        context.theme?.let {

            it.obtainStyledAttributes(attrs, R.styleable.ScrollableMatchParentTabLayout, 0, 0)?.apply {

                this.let {
                    // Index 0: regular tab text appearance, index 1: selected tab text appearance
                    if (it.hasValue(R.styleable.ScrollableMatchParentTabLayout_tabTextStyleRegular))
                        tabTextStyleRegular = it.getResourceId(R.styleable.ScrollableMatchParentTabLayout_tabTextStyleRegular, 0)

                    if (it.hasValue(R.styleable.ScrollableMatchParentTabLayout_tabTextStyleSelected))
                        tabTextStyleSelected = it.getResourceId(R.styleable.ScrollableMatchParentTabLayout_tabTextStyleSelected, 0)

                    // The fading edge length is set only inside this block, so it is skipped when
                    // the context has no theme.
                    setFadingEdgeLength(150)
                }
                recycle()
            }
        }

        tabMode = MODE_SCROLLABLE
        setupTabSelectionListener()
    }

    private fun setupTabSelectionListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {

            // Reselecting the current tab changes nothing. Only a change of tab swaps the text
            // appearances.
            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.getTextView()?.let { tabTextView ->
                    tabTextStyleRegular?.let {
                        TextViewCompat.setTextAppearance(tabTextView, it)
                    }
                }
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.getTextView()?.let { tabTextView ->
                    tabTextStyleSelected?.let {
                        TextViewCompat.setTextAppearance(tabTextView, it)
                    }
                }
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Child 0 is the strip holding one view per tab. The minimum widths are set before the
        // superclass measures, so they take effect in this same pass.
        val slidingTabStrip = getChildAt(0) as ViewGroup

        val childCount = slidingTabStrip.childCount

        if (childCount != 0) {
            // Get screen dimension
            val displayMetrics = context.resources.displayMetrics
            val width = displayMetrics.widthPixels

            // Minimum tab width: screen width divided by 3.8
            val minWidth = width / 3.8

            // Set minimum width
            for (i in 0 until childCount) {
                // On a screen 1080 pixels wide, each tab is at least 284 pixels wide (1080 / 3.8 =
                // 284.2, truncated), so about 3.8 tabs fit across.
                slidingTabStrip.getChildAt(i).minimumWidth = minWidth.toInt()
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
