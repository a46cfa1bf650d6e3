package com.teltavik.read.ui

import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.internal.j0_2
import com.ixdzs.tw.R
import com.teltavik.read.data.read.TextPage
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookActivity
import com.teltavik.read.ui.main.my.readhistory.ReadhistoryBookActivity
import com.teltavik.read.ui.read.ReadConfigCallback
import com.teltavik.read.ui.read.config.ChineseConverter
import com.teltavik.read.ui.read.config.ReadStyleDialog
import com.teltavik.read.ui.read.config.TextFontWeightConverter
import com.teltavik.read.ui.read.page.ContentView
import com.teltavik.read.ui.setting.OtherConfigFragment
import com.teltavik.read.ui.setting.SettingActivity
import com.teltavik.read.ui.widget.prefs.Preference

/** Shared callback whose behaviour is selected by [caseId] and applied to [target]. */
class UiCallback(
    val caseId: Int,
    val target: Any
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 and target to the types that case expects, so a mismatched caseId and
     * target fails with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // The mode string is not read; any change to the observed value recreates the activity
            // so the new setting takes effect.
            0 -> {
                val mode = p1 as String
                (target as MainActivity).recreate()
                Unit
            }

            1 -> {
                val books = p1 as List<*>
                Log.e("ArrangeBookActivity", "observeLiveBus: 开始更新")
                target as ArrangeBookActivity
                val adapter = target.adapter
                // The adapter flag is set from emptiness before the list is replaced, so an empty
                // shelf is flagged even though q still receives an empty list.
                adapter.b_2 = books.isEmpty()
                // bookshelfSort selects the comparator: 1 and 2 pick their own orderings and any
                // other stored value, including the default 0, falls back to the third.
                val sort = e5.d0_2.J(target, "bookshelfSort", 0)
                when (sort) {
                    1 -> adapter.q(books.sortedWith(j0_2(5)).toMutableList())
                    2 -> adapter.q(books.sortedWith(j0_2(4)).toMutableList())
                    else -> {
                        adapter.q(books.sortedWith(j0_2(6)).toMutableList())
                    }
                }
                Unit
            }

            2 -> {
                // A collection containing itself prints a placeholder instead of recursing into
                // its own toString.
                if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            3 -> {
                val builder = p1 as h6.a_2
                h6.a_2.a(builder, "type", j6.x0_2.b)
                val serializer = target as f6.d
                val serialName =
                    "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.ClassReference).c() + ">"
                val kind = h6.c_2.e
                val typeParameters = arrayOf<h6.f>()
                // The serial name always carries the Polymorphic prefix, so this check and the
                // kind check below never throw here.
                if (serialName.isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == h6.h_2.d) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                // valueBuilder has no elements added, so the element count passed to the
                // descriptor is its current size.
                val valueBuilder = h6.a_2(serialName)
                h6.a_2.a(
                    builder,
                    "value",
                    h6.g(serialName, kind, valueBuilder.c.size, typeParameters.toList(), valueBuilder)
                )
                // Copies the serializer's annotations onto the outer descriptor after both
                // elements are registered.
                builder.b = serializer.b
                Unit
            }

            4 -> {
                val books = p1 as List<*>
                target as ReadhistoryBookActivity
                val adapter = target.adapter
                adapter.b_2 = books.isEmpty()
                adapter.q(books.sortedWith(j0_2(7)).toMutableList())
                Unit
            }

            5 -> {
                val p1 = p1 as android.view.View
                target as ChineseConverter
                val listValues = target.context.resources.getStringArray(R.array.chinese_mode).toList()
                AlertDialog.Builder(target.context).also {
                    it.setTitle(R.string.chinese_converter)
                    val list = listValues
                    val array = list.map {
                        it.toString()
                    }.toTypedArray()
                    // Item clicks are routed to ReadConfigCallback case 1 with this converter as
                    // its target.
                    it.setItems(array, b4.b(ReadConfigCallback(1, target), 0))
                }.show().also { a.a_2.c(it) }
                Unit
            }

            6 -> {
                val p1 = p1 as android.view.View
                target as ReadStyleDialog
                val context = target.context
                // A detached dialog fragment has no context, and then no dialog is shown.
                if (context != null) {
                    val listValues = listOf(
                        context.getString(R.string.font_select_system),
                        context.getString(R.string.font_select_file),
                        context.getString(R.string.font_select_clear_custom)
                    )

                    AlertDialog.Builder(context).also {
                        it.setTitle(R.string.text_font)
                        val list = listValues
                        val array = list.map {
                            it.toString()
                        }.toTypedArray()
                        // The three entries are positional: system font, font file, clear custom
                        // font, so their order must match what the click handler expects.
                        it.setItems(array, b4.b(h4.h_2(target, 1), 0))
                    }.show().also { a.a_2.c(it) }
                }
                Unit
            }

            7 -> {
                val p1 = p1 as android.view.View
                target as TextFontWeightConverter
                val listValues = target.context.resources.getStringArray(R.array.text_font_weight).toList()
                AlertDialog.Builder(target.context).also {
                    it.setTitle(R.string.text_font_weight_converter)
                    val list = listValues
                    val array = list.map {
                        it.toString()
                    }.toTypedArray()
                    // Item clicks are routed to ReadConfigCallback case 2 with this converter as
                    // its target.
                    it.setItems(array, b4.b(ReadConfigCallback(2, target), 0))
                }.show().also { a.a_2.c(it) }
                Unit
            }

            8 -> {
                // index must be within the descriptor's element names, or the lookup throws.
                val index = p1 as Int
                val descriptor = target as h6.g
                "${descriptor.e[index]}: ${descriptor.f[index].a()}"
            }

            9 -> {
                val textPage = p1 as TextPage
                (target as ContentView).setContent(textPage)
                Unit
            }

            10 -> {
                val builder = p1 as h6.a_2
                builder.b = (target as j6.i0_2).a
                Unit
            }

            11 -> {
                val index = p1 as Int
                val descriptor = target as j6.l0_2
                "${descriptor.e[index]}: ${descriptor.g(index).a()}"
            }

            12 -> {
                val dialog = p1 as DialogInterface
                val innerDefaultPath = StoragePaths.getFile(StoragePaths.defaultDir).absolutePath
                // The inner default directory is always cleared; the external one only when the
                // device reports one.
                r4.b.c(innerDefaultPath)
                val externalDefaultPath = StoragePaths.getExternalDir()?.absolutePath
                if (externalDefaultPath != null) {
                    r4.b.c(externalDefaultPath)
                }
                target as OtherConfigFragment
                val cachePath = target.requireActivity().cacheDir.absolutePath
                r4.b.c(cachePath)
                Toast.makeText(target.requireActivity(), R.string.clear_cache_success, Toast.LENGTH_SHORT).show()
                Unit
            }

            13 -> {
                val it = p1 as String
                (target as SettingActivity).recreate()
                Unit
            }

            14 -> {
                val v = p1 as android.view.View
                (target as Preference)
                // Returning true marks the view event as consumed.
                true
            }

            else -> {
                (target as androidx.activity.k_2).invoke()
            }
        }
    }
}
