/*
 * Drives the pick page list through six view types: a header tab row (101), an image banner (104),
 * and types 1 to 4, which all share the item_hot section layout. When a holder is created,
 * onCreateDefViewHolder attaches the view binding that matches its type. convert then chooses a
 * branch by the item's entity class and reads that binding back through AppHelper. Each section
 * holds a nested RecyclerView with its own child adapter, and every bind refills that list with
 * the entity's ranks. Tab and "more" clicks reach PickClickListener with this adapter and a
 * distinct index from 0 to 7.
 */
package com.teltavik.read.ui.main.mail.pick

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.BannerImageListener
import callbacks.PickClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.data.model.AbBannerEntity
import com.teltavik.read.data.model.ClickEntity
import com.teltavik.read.data.model.EndEntity
import com.teltavik.read.data.model.HotEntity
import com.teltavik.read.data.model.RecommendEntity
import com.teltavik.read.data.model.TypeEntity
import com.teltavik.read.databinding.ItemAbBannerBinding
import com.teltavik.read.databinding.ItemHotBinding
import com.teltavik.read.databinding.ItemPickHeadBinding
import com.teltavik.read.help.ImageLoader
import com.teltavik.read.ui.chapter.BannerClickListener
import com.teltavik.read.ui.chapter.ChapterListClickListener
import effect.EffectHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import utils.AppHelper
import java.util.ArrayList

class PickAdapter<T : MultiItemEntity>(data: ArrayList<T>) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    init {
        // Each type registered here also needs a case in onCreateDefViewHolder, otherwise creating
        // its holder throws IllegalStateException.
        addItemType(101, R.layout.item_pick_head) // 头部 Tab
        addItemType(104, R.layout.item_ab_banner) // AB Banner 视图
        addItemType(1, R.layout.item_hot)
        addItemType(2, R.layout.item_hot)
        addItemType(3, R.layout.item_hot)
        addItemType(4, R.layout.item_hot)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Branches are chosen by entity class, not by view type, so an entity must report an
        // itemType whose layout matches the binding its branch asks for.
        when (item) {
            is TypeEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemPickHeadBinding>(holder)
                // The tabs pass indexes 0 to 3, and the section "more" views below use 4 to 7, so
                // every index names one target.
                binding.tabOne.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 0)))
                binding.tabTwo.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 1)))
                binding.tabThree.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 2)))
                binding.tabFour.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 3)))
            }

            is AbBannerEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemAbBannerBinding>(holder)
                // Second address on the image host; stays null when the URL has no host to swap
                var mirrorUrl: String? = item.img.replace("://novels.example/", "://img22.novels.example/", ignoreCase = true)
                // String.replace returns an equal string when the pattern is absent, and that
                // equality is how a missing host is detected.
                if (mirrorUrl == item.img) {
                    mirrorUrl = null
                }
                val layout = binding.rootView
                // The request is built with its listener and centerCrop before the branch, so both
                // paths share them and differ only in whether a fallback is attached.
                val request = ImageLoader.load(layout.context, item.img)
                    .listener(BannerImageListener(0, item))
                    .centerCrop()
                val image = binding.bannerImage
                if (mirrorUrl != null) {
                    // The mirror load is attached as the error request, used only when a swapped URL
                    // exists.
                    request.error(ImageLoader.load(layout.context, mirrorUrl)).into(image)
                } else {
                    // Without a mirror no second request is set.
                    request.into(image)
                }
                // The whole banner layout is the click target, and it receives both the binding
                // and the item.
                layout.setOnClickListener(BannerClickListener(1, binding, item))
            }

            is HotEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                val hotList = binding.hotList
                // The nested grid's own size is fixed, so item changes don't force it to measure
                // again.
                hotList.setHasFixedSize(true)
                // Index 4 is the hot section's "more" target.
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 4)))
                // The layout manager and adapter are set only once per recycled view.
                if (hotList.layoutManager == null) {
                    // The hot grid has 4 columns, so for example 8 ranks fill 2 rows.
                    hotList.layoutManager = GridLayoutManager(context, 4)
                }
                // The cast below expects this list to hold a HotAdapter, and views are recycled
                // only within one view type, so each section entity needs its own type among 1 to
                // 4.
                if (hotList.adapter == null) {
                    hotList.adapter = HotAdapter()
                }
                (hotList.adapter as HotAdapter).setList(item.hotRanks)
            }

            is ClickEntity -> {
                // The hot branch sets no icon or title and keeps item_hot's defaults, while this
                // branch and the next two overwrite both.
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                binding.iconImage.setImageResource(R.drawable.ic_click)
                binding.titleText.text = context.getString(R.string.click_title)
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 5)))
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                if (hotList.layoutManager == null) {
                    // Click ranks use a 2-column grid, so 6 ranks take 3 rows, while the other
                    // sections use 4 columns.
                    hotList.layoutManager = GridLayoutManager(context, 2)
                }
                // The ClickAdapter cast below depends on this holder's type being used only by
                // ClickEntity, as with the hot section.
                if (hotList.adapter == null) {
                    hotList.adapter = ClickAdapter()
                }
                (hotList.adapter as ClickAdapter).setList(item.clickRanks)
            }

            is RecommendEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                binding.iconImage.setImageResource(R.drawable.ic_recommend)
                binding.titleText.text = context.getString(R.string.recommend_title)
                // Index 6 is the recommend section's "more" target.
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 6)))
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                if (hotList.layoutManager == null) {
                    hotList.layoutManager = GridLayoutManager(context, 4)
                }
                if (hotList.adapter == null) {
                    // RecommendAdapter picks its layout from each rank's itemType, so the ranks
                    // passed in must use types 3 or 100.
                    hotList.adapter = RecommendAdapter()
                }
                (hotList.adapter as RecommendAdapter).setList(item.recommendRanks)
            }

            is EndEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                binding.iconImage.setImageResource(R.drawable.ic_end)
                binding.titleText.text = context.getString(R.string.end_title)
                // Index 7 is the end section's "more" target.
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 7)))
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                if (hotList.layoutManager == null) {
                    hotList.layoutManager = GridLayoutManager(context, 4)
                }
                if (hotList.adapter == null) {
                    hotList.adapter = EndAdapter()
                }
                (hotList.adapter as EndAdapter).setList(item.endRanks)
            }
        }
    }

    // Attaches the view binding that matches each view type
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // super inflates the layout registered for viewType, and the binding is attached before
        // convert runs.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            101 -> AppHelper.bindFactory(holder, ItemPickHeadBinding::bind)
            104 -> AppHelper.bindFactory(holder, ItemAbBannerBinding::bind)
            1, 2, 3, 4 -> AppHelper.bindFactory(holder, ItemHotBinding::bind)
            else -> throw IllegalStateException()
        }
    }

}
