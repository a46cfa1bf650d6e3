/*
 * Turns a fragment into one of twelve generated view-binding objects, choosing which one by the
 * integer fixed at construction. The only entry point, invoke, casts its argument to a Fragment
 * and takes the fragment's root view. It then looks up each required child by resource ID, in a
 * fixed order per branch, and throws a NullPointerException naming the first ID that is absent.
 * Finally it casts the root to the layout class the binding expects and passes the root and
 * children to the binding constructor. Values 0 to 10 each pick one binding, and every other value
 * falls through to DialogReadBookStyleBinding. Between calls the object keeps no state except the
 * selector, so one instance can be invoked any number of times.
 */
package com.teltavik.read.ui.chapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.ixdzs.tw.R
import com.teltavik.read.databinding.DialogAutoReadBinding
import com.teltavik.read.databinding.DialogGoAppraiseBinding
import com.teltavik.read.databinding.DialogPhotoViewBinding
import com.teltavik.read.databinding.DialogReadAdjustBinding
import com.teltavik.read.databinding.DialogReadAloudBinding
import com.teltavik.read.databinding.DialogReadBookStyleBinding
import com.teltavik.read.databinding.DialogTextViewBinding
import com.teltavik.read.databinding.FragmentBookShelfBinding
import com.teltavik.read.databinding.FragmentBookmarkBinding
import com.teltavik.read.databinding.FragmentChapterListBinding
import com.teltavik.read.databinding.FragmentMailBinding
import com.teltavik.read.databinding.FragmentMyBinding
import com.teltavik.read.ui.read.config.ChineseConverter
import com.teltavik.read.ui.read.config.TextFontWeightConverter
import com.teltavik.read.ui.widget.ATERadioNoButton
import com.teltavik.read.ui.widget.ATESeekBar
import com.teltavik.read.ui.widget.ATESwitch
import com.teltavik.read.ui.widget.BadgeView
import com.teltavik.read.ui.widget.InertiaScrollTextView
import com.teltavik.read.ui.widget.SmoothCheckBox
import com.teltavik.read.ui.widget.StrokeTextView
import com.teltavik.read.ui.widget.TitleBar
import com.teltavik.read.ui.widget.image.PhotoView
import com.teltavik.read.ui.widget.scroller.FastScrollRecyclerView

/**
 * Binds the view of the given fragment to the view binding selected by [bindingType].
 */
class ViewBindingFactory(@JvmField val bindingType: Int) : (Any) -> Any {
    /**
     * Builds the binding chosen by bindingType from p1. The fragment's view must already exist:
     * requireView throws IllegalStateException when the fragment has no view, before it is created
     * or after it is destroyed, instead of returning null. Anything other than a Fragment fails
     * with ClassCastException at the first cast, before any lookup runs. The result is typed Any,
     * so a caller must cast it to the binding class that matches the selector. For example, an
     * instance built with 2 returns a FragmentBookShelfBinding.
     */
    override fun invoke(p1: Any): Any {
        // Declared without an initializer. Every branch assigns it exactly once before reading it,
        // which is what lets Kotlin accept a val here.
        val view: View
        // Assigned only just before a throw, to build the message for the missing child. On a
        // successful path it is never written.
        var id: Int
        // The selector never changes after construction, so a given instance always produces the
        // same binding class. Any value not matched below, for example -1 or 11, takes the else
        // branch.
        when (bindingType) {
            // Bookmark layout: a ConstraintLayout root with a single required
            // FastScrollRecyclerView child.
            0 -> {
                view = (p1 as Fragment).requireView()
                // findChildViewById searches the descendants of the root, not the root itself, and
                // returns null when no view has the ID. A view that has the ID but belongs to
                // another class fails the cast to the requested type with ClassCastException and
                // never reaches the null check below.
                val recyclerView = ViewBindings.findChildViewById<FastScrollRecyclerView>(view, R.id.recycler_view)
                // A null here means the inflated layout has no view with this ID. Building a
                // binding with a missing child is never allowed, so the call stops at this point.
                if (recyclerView == null) {
                    id = R.id.recycler_view
                    // getResourceName turns the integer ID into a name of the form
                    // package:id/recycler_view. That way the log names the absent view rather than
                    // a bare number.
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // Here the root is cast only after the child was found. A layout that has the
                // child but whose root is not a ConstraintLayout therefore fails at this line with
                // ClassCastException.
                return FragmentBookmarkBinding(view as ConstraintLayout, recyclerView)
            }
            // Chapter list: five children are required and checked top to bottom. When several are
            // absent, the exception names the first one in this order, so iv_chapter_bottom is
            // reported ahead of iv_chapter_top.
            1 -> {
                view = (p1 as Fragment).requireView()
                // Both image children are requested as AppCompatImageView, so a layout that
                // declares either of them as a plain ImageView fails the cast.
                val ivChapterBottom = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_chapter_bottom)
                if (ivChapterBottom == null) {
                    id = R.id.iv_chapter_bottom
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivChapterTop = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_chapter_top)
                if (ivChapterTop == null) {
                    id = R.id.iv_chapter_top
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llChapterBaseInfo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_chapter_base_info)
                if (llChapterBaseInfo == null) {
                    id = R.id.ll_chapter_base_info
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val recyclerView = ViewBindings.findChildViewById<FastScrollRecyclerView>(view, R.id.recycler_view)
                if (recyclerView == null) {
                    id = R.id.recycler_view
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvCurrentChapterInfo = ViewBindings.findChildViewById<TextView>(view, R.id.tv_current_chapter_info)
                if (tvCurrentChapterInfo == null) {
                    id = R.id.tv_current_chapter_info
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // Arguments are positional. The two AppCompatImageView values have the same type,
                // so swapping them would still compile but would bind the top and bottom views the
                // wrong way round.
                return FragmentChapterListBinding(
                    view as ConstraintLayout,
                    ivChapterBottom,
                    ivChapterTop,
                    llChapterBaseInfo,
                    recyclerView,
                    tvCurrentChapterInfo
                )
            }
            // Book shelf: unlike the first two branches, the root must be a LinearLayout. Its
            // three required children are a SwipeRefreshLayout, a RecyclerView and a TitleBar.
            2 -> {
                view = (p1 as Fragment).requireView()
                // The refresh layout is checked first. A layout missing both it and the list is
                // therefore reported as missing refresh_layout.
                val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh_layout)
                if (refreshLayout == null) {
                    id = R.id.refresh_layout
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // rlv_book_shelf is requested as a plain RecyclerView, so any RecyclerView
                // subclass at this ID satisfies the lookup and the cast.
                val rlvBookShelf = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rlv_book_shelf)
                if (rlvBookShelf == null) {
                    id = R.id.rlv_book_shelf
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
                if (titleBar == null) {
                    id = R.id.title_bar
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The LinearLayout cast comes last. A root of any other class fails here only
                // after all three children were found.
                return FragmentBookShelfBinding(
                    view as LinearLayout,
                    refreshLayout,
                    rlvBookShelf,
                    titleBar
                )
            }
            // Mail layout: the same LinearLayout-plus-TitleBar shape as case 2, but the list is
            // rlv_home and there is no refresh layout.
            3 -> {
                view = (p1 as Fragment).requireView()
                // title_bar is also required in cases 2 and 8. Each branch repeats its own lookup
                // because every call starts from a fresh root.
                val rlvHome = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rlv_home)
                if (rlvHome == null) {
                    id = R.id.rlv_home
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
                if (titleBar == null) {
                    id = R.id.title_bar
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root comes first, then the list, then the title bar, matching the binding's
                // constructor order.
                return FragmentMailBinding(view as LinearLayout, rlvHome, titleBar)
            }
            // Appraise dialog: six child IDs are checked in order, from content through tv_cancel.
            // The root is cast to ConstraintLayout before any of them.
            4 -> {
                view = (p1 as Fragment).requireView()
                // Unlike case 0, the root is cast before any child lookup. A wrong root class is
                // therefore reported ahead of a missing child.
                val root = view as ConstraintLayout
                // content is requested as a TextView. Only the ID decides which view is matched;
                // the local name plays no part.
                val button = ViewBindings.findChildViewById<TextView>(view, R.id.content)
                if (button == null) {
                    id = R.id.content
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // imageView2 must be a ConstraintLayout at this ID for the cast to pass.
                val imbClose = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.imageView2)
                if (imbClose == null) {
                    id = R.id.imageView2
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // imageView3 is requested as a plain ImageView, so AppCompatImageView or any other
                // ImageView subclass at this ID also passes.
                val secondBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView3)
                if (secondBack == null) {
                    id = R.id.imageView3
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (textView == null) {
                    id = R.id.title
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvAppraise = ViewBindings.findChildViewById<TextView>(view, R.id.tv_appraise)
                if (tvAppraise == null) {
                    id = R.id.tv_appraise
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cancel)
                if (tvCancel == null) {
                    id = R.id.tv_cancel
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The same ConstraintLayout fills the first two constructor slots, so the binding
                // reaches the root under both of those parameters.
                return DialogGoAppraiseBinding(
                    root,
                    root,
                    tvAppraise,
                    tvCancel
                )
            }
            // Auto-read dialog: sixteen child IDs are required, and all sixteen lookups must
            // succeed before the binding is built. The first absent ID in lookup order, starting
            // with iv_auto_page_stop, is the one reported.
            5 -> {
                view = (p1 as Fragment).requireView()
                val ivAutoPageStop =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_auto_page_stop)
                if (ivAutoPageStop == null) {
                    id = R.id.iv_auto_page_stop
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // iv_catalog, iv_main_menu and iv_setting are also required by case 10, with the
                // same AppCompatImageView type.
                val ivCatalog = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_catalog)
                if (ivCatalog == null) {
                    id = R.id.iv_catalog
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivMainMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_main_menu)
                if (ivMainMenu == null) {
                    id = R.id.iv_main_menu
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivSetting = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_setting)
                if (ivSetting == null) {
                    id = R.id.iv_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llAutoPageStop =
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_auto_page_stop)
                if (llAutoPageStop == null) {
                    id = R.id.ll_auto_page_stop
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llCatalog = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_catalog)
                if (llCatalog == null) {
                    id = R.id.ll_catalog
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llMainMenu = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_main_menu)
                if (llMainMenu == null) {
                    id = R.id.ll_main_menu
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llSetting = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_setting)
                if (llSetting == null) {
                    id = R.id.ll_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // ll_tts_SpeechRate is matched case-sensitively as written, because the ID
                // constant is used directly.
                val llTtsSpeechRate =
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_tts_SpeechRate)
                if (llTtsSpeechRate == null) {
                    id = R.id.ll_tts_SpeechRate
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root cast sits midway through the lookups, after ll_tts_SpeechRate and
                // before seek_auto_read. Its ClassCastException can therefore only happen once the
                // first nine children have been found.
                val root =
                    view as LinearLayout
                // The seek bar must be an ATESeekBar. A platform SeekBar at this ID fails the
                // cast.
                val seekAutoRead = ViewBindings.findChildViewById<ATESeekBar>(view, R.id.seek_auto_read)
                if (seekAutoRead == null) {
                    id = R.id.seek_auto_read
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvAutoPageStop = ViewBindings.findChildViewById<TextView>(view, R.id.tv_auto_page_stop)
                if (tvAutoPageStop == null) {
                    id = R.id.tv_auto_page_stop
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvCatalog = ViewBindings.findChildViewById<TextView>(view, R.id.tv_catalog)
                if (tvCatalog == null) {
                    id = R.id.tv_catalog
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvMainMenu = ViewBindings.findChildViewById<TextView>(view, R.id.tv_main_menu)
                if (tvMainMenu == null) {
                    id = R.id.tv_main_menu
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvReadSpeed = ViewBindings.findChildViewById<TextView>(view, R.id.tv_read_speed)
                if (tvReadSpeed == null) {
                    id = R.id.tv_read_speed
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvReadSpeedTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_read_speed_title)
                if (tvReadSpeedTitle == null) {
                    id = R.id.tv_read_speed_title
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvSetting = ViewBindings.findChildViewById<TextView>(view, R.id.tv_setting)
                if (tvSetting == null) {
                    id = R.id.tv_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // Order matters: the AppCompatImageView, LinearLayout and TextView groups each
                // hold several views of one class. A positional mix-up within a group would
                // compile and bind the wrong view.
                return DialogAutoReadBinding(
                    root,
                    ivAutoPageStop,
                    ivCatalog,
                    ivMainMenu,
                    ivSetting,
                    llAutoPageStop,
                    llCatalog,
                    llMainMenu,
                    llSetting,
                    seekAutoRead,
                    tvAutoPageStop,
                    tvCatalog,
                    tvMainMenu,
                    tvReadSpeed,
                    tvReadSpeedTitle,
                    tvSetting
                )
            }
            // Photo dialog: a single required PhotoView under a ConstraintLayout root.
            6 -> {
                view = (p1 as Fragment).requireView()
                val photoView = ViewBindings.findChildViewById<PhotoView>(view, R.id.photo_view)
                if (photoView == null) {
                    id = R.id.photo_view
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root cast happens after the lookup, as in case 0.
                return DialogPhotoViewBinding(view as ConstraintLayout, photoView)
            }
            // Text dialog: a BadgeView and an InertiaScrollTextView are both required under a
            // ConstraintLayout root. badge_view is checked first.
            7 -> {
                view = (p1 as Fragment).requireView()
                val badgeView = ViewBindings.findChildViewById<BadgeView>(view, R.id.badge_view)
                if (badgeView == null) {
                    id = R.id.badge_view
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // text_view must be an InertiaScrollTextView. A plain TextView at this ID fails
                // the cast.
                val textView = ViewBindings.findChildViewById<InertiaScrollTextView>(view, R.id.text_view)
                if (textView == null) {
                    id = R.id.text_view
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                return DialogTextViewBinding(view as ConstraintLayout, badgeView, textView)
            }
            // Profile layout: a LinearLayout root with a Button, a TitleBar and three TextViews,
            // all passed in lookup order.
            8 -> {
                view = (p1 as Fragment).requireView()
                // button_logout is requested as Button, so a subclass such as a material button
                // would also be accepted.
                val buttonLogout = ViewBindings.findChildViewById<Button>(view, R.id.button_logout)
                if (buttonLogout == null) {
                    id = R.id.button_logout
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
                if (titleBar == null) {
                    id = R.id.title_bar
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // tv_appraise and tv_setting share their IDs with children in cases 4, 5 and 10.
                // The lookup is scoped to this fragment's root, so it finds only this layout's
                // views.
                val tvAppraise = ViewBindings.findChildViewById<TextView>(view, R.id.tv_appraise)
                if (tvAppraise == null) {
                    id = R.id.tv_appraise
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvOptions = ViewBindings.findChildViewById<TextView>(view, R.id.tv_options)
                if (tvOptions == null) {
                    id = R.id.tv_options
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvSetting = ViewBindings.findChildViewById<TextView>(view, R.id.tv_setting)
                if (tvSetting == null) {
                    id = R.id.tv_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The LinearLayout cast comes after all five lookups, so a wrong root is reported
                // only when every child is present.
                return FragmentMyBinding(
                    view as LinearLayout,
                    buttonLogout,
                    titleBar,
                    tvAppraise,
                    tvOptions,
                    tvSetting
                )
            }
            // Adjust dialog: five child IDs are required, checked from hpb_light through vw_bg,
            // under a LinearLayout root.
            9 -> {
                view = (p1 as Fragment).requireView()
                val hpbLight = ViewBindings.findChildViewById<ATESeekBar>(view, R.id.hpb_light)
                if (hpbLight == null) {
                    id = R.id.hpb_light
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llFollowSys = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_follow_sys)
                if (llFollowSys == null) {
                    id = R.id.ll_follow_sys
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // scb_follow_sys must be a SmoothCheckBox, and swt_dark below must be an
                // ATESwitch. Each cast fails on any other class.
                val scbFollowSys = ViewBindings.findChildViewById<SmoothCheckBox>(view, R.id.scb_follow_sys)
                if (scbFollowSys == null) {
                    id = R.id.scb_follow_sys
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val swtDark = ViewBindings.findChildViewById<ATESwitch>(view, R.id.swt_dark)
                if (swtDark == null) {
                    id = R.id.swt_dark
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // vw_bg is requested as a plain View, so a view of any class with this ID
                // satisfies the lookup.
                val vwBg = ViewBindings.findChildViewById<View>(view, R.id.vw_bg)
                if (vwBg == null) {
                    id = R.id.vw_bg
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // After the root, the arguments are the seek bar, the check box, the switch and
                // the background view, in the constructor's declared order.
                return DialogReadAdjustBinding(
                    view as LinearLayout,
                    hpbLight,
                    scbFollowSys,
                    swtDark,
                    vwBg
                )
            }
            // Read-aloud dialog: the largest branch, with twenty-five child IDs checked in order
            // before the binding is built. cb_tts_follow_sys is checked first and tv_tts_speed
            // last.
            10 -> {
                view = (p1 as Fragment).requireView()
                // The follow-system control must be an ATESwitch at this ID, whatever prefix the
                // ID carries.
                val cbTtsFollowSys = ViewBindings.findChildViewById<ATESwitch>(view, R.id.cb_tts_follow_sys)
                if (cbTtsFollowSys == null) {
                    id = R.id.cb_tts_follow_sys
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivCatalog = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_catalog)
                if (ivCatalog == null) {
                    id = R.id.iv_catalog
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivMainMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_main_menu)
                if (ivMainMenu == null) {
                    id = R.id.iv_main_menu
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The three playback controls, like iv_stop, are requested as plain ImageView. The
                // menu, setting, timer and backstage icons, by contrast, must be
                // AppCompatImageView.
                val ivPlayNext = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play_next)
                if (ivPlayNext == null) {
                    id = R.id.iv_play_next
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivPlayPause = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play_pause)
                if (ivPlayPause == null) {
                    id = R.id.iv_play_pause
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivPlayPrev = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play_prev)
                if (ivPlayPrev == null) {
                    id = R.id.iv_play_prev
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivSetting = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_setting)
                if (ivSetting == null) {
                    id = R.id.iv_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivStop = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_stop)
                if (ivStop == null) {
                    id = R.id.iv_stop
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivTimer = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_timer)
                if (ivTimer == null) {
                    id = R.id.iv_timer
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val ivToBackstage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_to_backstage)
                if (ivToBackstage == null) {
                    id = R.id.iv_to_backstage
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llCatalog = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_catalog)
                if (llCatalog == null) {
                    id = R.id.ll_catalog
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llMainMenu = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_main_menu)
                if (llMainMenu == null) {
                    id = R.id.ll_main_menu
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llSetting = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_setting)
                if (llSetting == null) {
                    id = R.id.ll_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llToBackstage = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_to_backstage)
                if (llToBackstage == null) {
                    id = R.id.ll_to_backstage
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val llTtsSpeechRate = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_tts_SpeechRate)
                if (llTtsSpeechRate == null) {
                    id = R.id.ll_tts_SpeechRate
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root cast falls after ll_tts_SpeechRate and before seek_timer. It can
                // therefore fail only once the first fifteen children have been found.
                val root = view as LinearLayout
                val seekTimer = ViewBindings.findChildViewById<ATESeekBar>(view, R.id.seek_timer)
                if (seekTimer == null) {
                    id = R.id.seek_timer
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // Both seek bars must be ATESeekBar. seek_timer is checked before
                // seek_tts_SpeechRate, so a layout missing both reports seek_timer.
                val seekTtsSpeechRate = ViewBindings.findChildViewById<ATESeekBar>(view, R.id.seek_tts_SpeechRate)
                if (seekTtsSpeechRate == null) {
                    id = R.id.seek_tts_SpeechRate
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvCatalog = ViewBindings.findChildViewById<TextView>(view, R.id.tv_catalog)
                if (tvCatalog == null) {
                    id = R.id.tv_catalog
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvMainMenu = ViewBindings.findChildViewById<TextView>(view, R.id.tv_main_menu)
                if (tvMainMenu == null) {
                    id = R.id.tv_main_menu
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvNext = ViewBindings.findChildViewById<TextView>(view, R.id.tv_next)
                if (tvNext == null) {
                    id = R.id.tv_next
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvPre = ViewBindings.findChildViewById<TextView>(view, R.id.tv_pre)
                if (tvPre == null) {
                    id = R.id.tv_pre
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvSetting = ViewBindings.findChildViewById<TextView>(view, R.id.tv_setting)
                if (tvSetting == null) {
                    id = R.id.tv_setting
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer)
                if (tvTimer == null) {
                    id = R.id.tv_timer
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val tvToBackstage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_to_backstage)
                if (tvToBackstage == null) {
                    id = R.id.tv_to_backstage
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // tv_tts_speed is the last required child. Reaching the return below therefore
                // means all twenty-five lookups succeeded and the root is a LinearLayout.
                val tvTtsSpeed = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tts_speed)
                if (tvTtsSpeed == null) {
                    id = R.id.tv_tts_speed
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root fills both the root parameter and the sixteenth parameter, so
                // the binding holds the root under two names.
                return DialogReadAloudBinding(
                    root,
                    cbTtsFollowSys,
                    ivCatalog,
                    ivMainMenu,
                    ivPlayNext,
                    ivPlayPause,
                    ivPlayPrev,
                    ivSetting,
                    ivStop,
                    ivTimer,
                    ivToBackstage,
                    llCatalog,
                    llMainMenu,
                    llSetting,
                    llToBackstage,
                    root,
                    seekTimer,
                    seekTtsSpeechRate,
                    tvCatalog,
                    tvMainMenu,
                    tvNext,
                    tvPre,
                    tvSetting,
                    tvTimer,
                    tvToBackstage,
                    tvTtsSpeed
                )
            }
            else -> {
                // Every selector outside 0 to 10 lands here. An unexpected selector yields this
                // binding if the fragment's layout matches. Otherwise it ends in an exception for
                // the first mismatch, such as a NullPointerException naming fl_text_Bold when that
                // ID is absent.
                view = (p1 as Fragment).requireView()
                // This branch requires views of the custom classes TextFontWeightConverter,
                // StrokeTextView and ChineseConverter at the given IDs, besides platform widgets.
                val flTextBold = ViewBindings.findChildViewById<TextFontWeightConverter>(view, R.id.fl_text_Bold)
                if (flTextBold == null) {
                    id = R.id.fl_text_Bold
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The extra parentheses around the call do not change its result or its type.
                val flTextFont = (ViewBindings.findChildViewById<StrokeTextView>(view, R.id.fl_text_font))
                if (flTextFont == null) {
                    id = R.id.fl_text_font
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // nbTextSize is requested as a TextView, while its add and decrease neighbours
                // must be StrokeTextView.
                val nbTextSize =
                    ViewBindings.findChildViewById<TextView>(view, R.id.nbTextSize)
                if (nbTextSize == null) {
                    id = R.id.nbTextSize
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val nbTextSizeAdd =
                    ViewBindings.findChildViewById<StrokeTextView>(view, R.id.nbTextSizeAdd)
                if (nbTextSizeAdd == null) {
                    id = R.id.nbTextSizeAdd
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val nbTextSizeDec = ViewBindings.findChildViewById<StrokeTextView>(view, R.id.nbTextSizeDec)
                if (nbTextSizeDec == null) {
                    id = R.id.nbTextSizeDec
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // All five page-animation radio IDs must be present. If several are absent, the
                // one reported is the first in the order rb_anim0, rb_anim1, rb_no_anim,
                // rb_scroll_anim, rb_simulation_anim.
                val rbAnim0 = ViewBindings.findChildViewById<ATERadioNoButton>(view, R.id.rb_anim0)
                if (rbAnim0 == null) {
                    id = R.id.rb_anim0
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val rbAnim1 = ViewBindings.findChildViewById<ATERadioNoButton>(view, R.id.rb_anim1)
                if (rbAnim1 == null) {
                    id = R.id.rb_anim1
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val rbNoAnim = ViewBindings.findChildViewById<ATERadioNoButton>(view, R.id.rb_no_anim)
                if (rbNoAnim == null) {
                    id = R.id.rb_no_anim
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val rbScrollAnim = ViewBindings.findChildViewById<ATERadioNoButton>(view, R.id.rb_scroll_anim)
                if (rbScrollAnim == null) {
                    id = R.id.rb_scroll_anim
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                val rbSimulationAnim = ViewBindings.findChildViewById<ATERadioNoButton>(view, R.id.rb_simulation_anim)
                if (rbSimulationAnim == null) {
                    id = R.id.rb_simulation_anim
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The RadioGroup is checked after its radio buttons, so a layout missing the group
                // but keeping the buttons is reported as missing rg_page_anim.
                val rgPageAnim = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rg_page_anim)
                if (rgPageAnim == null) {
                    id = R.id.rg_page_anim
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root is cast after rg_page_anim and before rv_style, so its class is checked
                // only once the first eleven children have been found.
                val root =
                    view as LinearLayout
                val rvStyle = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_style)
                if (rvStyle == null) {
                    id = R.id.rv_style
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // tv_font_type must be a ChineseConverter. A plain TextView at this ID fails the
                // cast.
                val tvFontType = ViewBindings.findChildViewById<ChineseConverter>(view, R.id.tv_font_type)
                if (tvFontType == null) {
                    id = R.id.tv_font_type
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // vw_bg is also required by case 9, and here too any View class with that ID
                // passes the lookup.
                val vwBg = ViewBindings.findChildViewById<View>(view, R.id.vw_bg)
                if (vwBg == null) {
                    id = R.id.vw_bg
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
                }
                // The root is passed both as the first and the eighth argument, so it also fills
                // the eighth constructor slot.
                return DialogReadBookStyleBinding(
                    root,
                    flTextBold,
                    flTextFont,
                    nbTextSize,
                    nbTextSizeAdd,
                    nbTextSizeDec,
                    rgPageAnim,
                    root,
                    rvStyle,
                    tvFontType,
                    vwBg
                )
            }
        }
    }
}
