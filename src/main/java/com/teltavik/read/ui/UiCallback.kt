/*
 * Implements many one-argument callbacks in one class: caseId picks a branch of invoke, and target
 * is the object that branch acts on, cast to the type that branch expects. Branches refresh book
 * adapters, recreate activities, open option dialogs whose clicks go on to ReadBookCallback2 or
 * ReadStyleDialogAction, build or describe kotlinx.serialization descriptors, and clear stored
 * files. FunctionObserver variant 1 forwards each LiveData value to invoke as p1. A caseId and
 * target that do not match are only caught at invoke time, as a ClassCastException.
 */
package com.teltavik.read.ui

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.teltavik.read.ui.main.bookshelf.BookComparator
import com.ixdzs.tw.R
import com.teltavik.read.data.read.TextPage
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookActivity
import com.teltavik.read.ui.main.my.readhistory.ReadhistoryBookActivity
import app.read.listeners.ReadStyleDialogAction
import com.teltavik.read.ui.read.ReadBookCallback2
import com.teltavik.read.ui.read.config.ChineseConverter
import com.teltavik.read.ui.read.config.ReadStyleDialog
import com.teltavik.read.ui.read.config.TextFontWeightConverter
import com.teltavik.read.ui.read.page.ContentView
import com.teltavik.read.ui.setting.OtherConfigFragment
import com.teltavik.read.ui.setting.SettingActivity
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.InternalSerializationApi
import com.teltavik.read.data.db.entity.Book
import utils.AppHelper
import utils.AppUtils
import java.io.File

/** Shared callback whose behaviour is selected by [caseId] and applied to [target]. */
@OptIn(InternalSerializationApi::class)
class UiCallback(
    val caseId: Int,
    val target: Any
) : Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit; branches 2, 8 and 11 return a String, 14 returns true, and
     * the fallback returns whatever target returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val mode = p1 as String
                (target as MainActivity).recreate()
                Unit
            }

            // Receives the full book list for the arrange screen and shows it sorted by the user's
            // shelf order.
            1 -> {
                val books = p1 as List<Book>
                Log.e("ArrangeBookActivity", "observeLiveBus: 开始更新")
                target as ArrangeBookActivity
                val adapter = target.adapter
                // The adapter flag is set from emptiness before the list is replaced, so an empty
                // shelf is flagged even though setList still receives an empty list.
                adapter.isUseEmpty = books.isEmpty()
                // The bookshelfSort preference picks the comparator: 1 uses BookComparator(5), 2
                // uses BookComparator(4), and 0 or any other value uses BookComparator(6).
                val sort = AppHelper.getPrefInt(target, "bookshelfSort", 0)
                when (sort) {
                    1 -> adapter.setList(books.sortedWith(BookComparator(5)))
                    2 -> adapter.setList(books.sortedWith(BookComparator(4)))
                    else -> {
                        adapter.setList(books.sortedWith(BookComparator(6)))
                    }
                }
                Unit
            }

            2 -> {
                // Renders one element of a collection; identity comparison shows "(this
                // Collection)" for a collection that contains itself instead of recursing into its
                // own toString.
                if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            // Fills a polymorphic class descriptor with two elements: a String "type" and a
            // contextual "value".
            3 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                // For a base class named Book this gives
                // "kotlinx.serialization.Polymorphic<Book>"; a null simpleName yields
                // "Polymorphic<null>".
                val serialName =
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                val kind = SerialKind.CONTEXTUAL
                val typeParameters = arrayOf<SerialDescriptor>()
                if (serialName.isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == StructureKind.CLASS) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                // The value descriptor is built with no elements.
                builder.element(
                    "value",
                    buildSerialDescriptor(serialName, kind, *typeParameters)
                )
                // The descriptor takes over the serializer's own annotations.
                builder.annotations = annotationsOf(serializer)
                Unit
            }

            // Reading history ignores the shelf sort preference and always sorts with
            // BookComparator(7).
            4 -> {
                val books = p1 as List<Book>
                target as ReadhistoryBookActivity
                val adapter = target.adapter
                adapter.isUseEmpty = books.isEmpty()
                adapter.setList(books.sortedWith(BookComparator(7)))
                Unit
            }

            // Offers the chinese_mode entries as a list dialog titled chinese_converter.
            5 -> {
                target as ChineseConverter
                val listValues = target.context.resources.getStringArray(R.array.chinese_mode).toList()
                AlertDialog.Builder(target.context).also {
                    it.setTitle(R.string.chinese_converter)
                    val list = listValues
                    val array = list.map {
                        it.toString()
                    }.toTypedArray()
                    // Item clicks are routed to ReadBookCallback2 case 1 with this converter as
                    // its target.
                    it.setItems(array) { dialog, which -> ReadBookCallback2(1, target)(dialog, which) }
                }.show().also { AppUtils.decorateDialog(it) }
                Unit
            }

            6 -> {
                target as ReadStyleDialog
                val context = target.context
                // With no context, no dialog is shown and the branch still returns Unit.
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
                        // The three entries are fixed, so a click's index 0, 1 or 2 maps to system
                        // font, font file or clearing the custom font, handled by
                        // ReadStyleDialogAction case 1.
                        it.setItems(array) { dialog, which -> ReadStyleDialogAction(target, 1)(dialog, which) }
                    }.show().also { AppUtils.decorateDialog(it) }
                }
                Unit
            }

            7 -> {
                target as TextFontWeightConverter
                // Offers the text_font_weight entries the same way as branch 5.
                val listValues = target.context.resources.getStringArray(R.array.text_font_weight).toList()
                AlertDialog.Builder(target.context).also {
                    it.setTitle(R.string.text_font_weight_converter)
                    val list = listValues
                    val array = list.map {
                        it.toString()
                    }.toTypedArray()
                    // Item clicks are routed to ReadBookCallback2 case 2 with this converter as
                    // its target.
                    it.setItems(array) { dialog, which -> ReadBookCallback2(2, target)(dialog, which) }
                }.show().also { AppUtils.decorateDialog(it) }
                Unit
            }

            // Describes one element by index, for example "type: kotlin.String" for a String
            // element named type; branch 11 does the same.
            8 -> {
                val index = p1 as Int
                val descriptor = target as SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            9 -> {
                // Pushes the laid-out page into the reading view.
                val textPage = p1 as TextPage
                (target as ContentView).setContent(textPage)
                Unit
            }

            10 -> {
                // Only copies the target serializer's annotations onto the class descriptor.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = annotationsOf(target)
                Unit
            }

            11 -> {
                val index = p1 as Int
                val descriptor = target as SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            12 -> {
                // Deletes the default storage directory, then the external one when it exists,
                // then the activity's cache directory, and only then shows the success toast.
                val innerDefaultPath = StoragePaths.getFile(StoragePaths.defaultDir).absolutePath
                File(innerDefaultPath).deleteRecursively()
                val externalDefaultPath = StoragePaths.getExternalDir()?.absolutePath
                if (externalDefaultPath != null) {
                    File(externalDefaultPath).deleteRecursively()
                }
                target as OtherConfigFragment
                val cachePath = target.requireActivity().cacheDir.absolutePath
                File(cachePath).deleteRecursively()
                Toast.makeText(target.requireActivity(), R.string.clear_cache_success, Toast.LENGTH_SHORT).show()
                Unit
            }

            13 -> {
                (target as SettingActivity).recreate()
                Unit
            }

            14 -> {
                // Answers true whatever p1 is.
                true
            }

            else -> {
                (target as () -> Any?).invoke()
            }
        }
    }

    /** A serializer's own annotations, which it keeps in a private field. */
    @Suppress("UNCHECKED_CAST")
    private fun annotationsOf(serializer: Any): List<Annotation> =
        AppHelper.hidden(serializer.javaClass, serializer, "_annotations") as List<Annotation>
}
