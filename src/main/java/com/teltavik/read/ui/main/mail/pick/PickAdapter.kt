package com.teltavik.read.ui.main.mail.pick

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.AbBannerHolderFactory
import callbacks.BannerImageListener
import callbacks.ClickHolderFactory
import callbacks.EndHolderFactory
import callbacks.HeadHolderFactory
import callbacks.HotHolderFactory
import callbacks.PickClickListener
import callbacks.TypeHolderFactory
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
import entity.PickItem
import util.AppHelper
import java.util.ArrayList

/**
 * Section list for the pick page. The when in convert picks each section's binding by entity
 * class, and the view type picks it in onCreateDefViewHolder.
 */
class PickAdapter<T : PickItem>(data: ArrayList<T>) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    override fun convert(holder: BaseViewHolder, item: T) {
        when (item) {
            is TypeEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemPickHeadBinding>(holder)
                // Tabs pass indexes 0 to 3 to PickClickListener, and the more links pass 4 to 7.
                // Each index must stay unique.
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
                if (mirrorUrl == item.img) {
                    mirrorUrl = null
                }
                val layout = binding.bannerLayout
                // The listener and centerCrop sit on the main request, which is set up before the
                // mirror choice is made.
                val request = ImageLoader.load(layout.context, item.img).k()
                    .listener(BannerImageListener(0, item))
                    .centerCrop()
                val image = binding.bannerImage
                if (mirrorUrl != null) {
                    // The mirror load is attached through F as a second request, used only when a
                    // swapped URL exists.
                    request.F = ImageLoader.load(layout.context, mirrorUrl)
                    request.into(image)
                } else {
                    // Without a mirror, the e() variant is used and no second request is set.
                    request.e().into(image)
                }
                layout.setOnClickListener(BannerClickListener(1, binding, item))
            }

            is HotEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 4)))
                // The layout manager and adapter are set only once per recycled view. A rebind
                // with new hotRanks keeps the old list.
                if (hotList.layoutManager == null) {
                    // Four columns here. The click section uses two.
                    hotList.layoutManager = GridLayoutManager(context, 4)
                }
                if (hotList.adapter == null) {
                    val adapter = HotAdapter()
                    adapter.q(item.hotRanks)
                    hotList.adapter = adapter
                }
            }

            is ClickEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                // The click, recommend and finished sections reuse the hot layout and change only
                // the icon, title and more index.
                binding.iconImage.setImageResource(R.drawable.ic_click)
                binding.titleText.text = context.getString(R.string.click_title)
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 5)))
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                if (hotList.layoutManager == null) {
                    // Two columns, so each click row has room for its count text.
                    hotList.layoutManager = GridLayoutManager(context, 2)
                }
                if (hotList.adapter == null) {
                    val adapter = ClickAdapter()
                    adapter.q(item.clickRanks)
                    hotList.adapter = adapter
                }
            }

            is RecommendEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                binding.iconImage.setImageResource(R.drawable.ic_recommend)
                binding.titleText.text = context.getString(R.string.recommend_title)
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 6)))
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                if (hotList.layoutManager == null) {
                    hotList.layoutManager = GridLayoutManager(context, 4)
                }
                if (hotList.adapter == null) {
                    // RecommendAdapter is multi-type, so item types 3 and 100 can share this
                    // four-column grid.
                    val adapter = RecommendAdapter()
                    adapter.q(item.recommendRanks)
                    hotList.adapter = adapter
                }
            }

            is EndEntity -> {
                EffectHelper.applyEffect(holder.itemView)
                val binding = AppHelper.binding<ItemHotBinding>(holder)
                binding.iconImage.setImageResource(R.drawable.ic_end)
                binding.titleText.text = context.getString(R.string.end_title)
                binding.moreView.setOnClickListener(ChapterListClickListener(4, PickClickListener(this, 7)))
                val hotList = binding.hotList
                hotList.setHasFixedSize(true)
                if (hotList.layoutManager == null) {
                    hotList.layoutManager = GridLayoutManager(context, 4)
                }
                if (hotList.adapter == null) {
                    val adapter = EndAdapter()
                    adapter.q(item.endRanks)
                    hotList.adapter = adapter
                }
            }
        }
    }

    // Attaches the view binding that matches each view type
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The base holder is created first and its binding attached after, so AppHelper.binding
        // can read it in convert.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            1 -> AppHelper.bindFactory(holder, HeadHolderFactory)
            2 -> AppHelper.bindFactory(holder, AbBannerHolderFactory)
            3 -> AppHelper.bindFactory(holder, TypeHolderFactory)
            4 -> AppHelper.bindFactory(holder, EndHolderFactory)
            101 -> AppHelper.bindFactory(holder, HotHolderFactory)
            104 -> AppHelper.bindFactory(holder, ClickHolderFactory)
            else -> throw IllegalStateException()
        }
    }

}
