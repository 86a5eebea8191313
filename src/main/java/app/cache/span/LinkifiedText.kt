/*
 * Turns text containing <a> anchor markup into a styled SpannedString. splitLinks cuts the content
 * into plain strings and (span, title) pairs. The constructor walks that list and appends each
 * piece to one SpannableStringBuilder. Algorithm links are expanded into their cached group text
 * on a background colour. When maxWidth is given, plain text is cut off once a four-line width
 * budget is used up, and a view-all label is added. The end callback sees the builder last, and
 * the builder is then frozen into text.
 */
package app.cache.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import app.core.dpToPx
import app.core.getResString
import app.core.measureTextWidth
import app.cube.model.AlgorithmLinkTag
import app.cube.model.DefaultTag
import app.cube.model.PlaceholderTag
import app.cube.model.PlainTag
import app.cube.model.SolveTag
import app.cube.model.Tag
import app.cube.model.TopicTag
import app.cube.model.UserTag
import app.permission.ScreenMetrics
import app.session.remove.AlgorithmCaches
import app.theme.model.ThemeManager
import com.lastcube.app.R
import java.util.regex.Pattern
import kotlin.math.max

class LinkifiedText
/**
 * 原文编译
 * @param content 原文
 * @param maxWidth 测量文字宽度所用的字号，为空时不截断
 * @param end 附加处理程序
 */
constructor(
    content: String,
    maxWidth: Float? = null,
    end: (SpannableStringBuilder) -> Unit = NoOpSpanAction
) {

    @JvmField
    val text: SpannedString

    init {
        // 拆解实体
        val linksAndOthers = splitLinks(content.trim())
        // 最多显示四行的宽度
        val maxDisplayChars = (ScreenMetrics.screenWidth() - dpToPx(24)) * 4
        var displayChars = 0
        val builder = SpannableStringBuilder()
        // 生成实体
        for (any in linksAndOthers) {
            // Once the budget is reached, every remaining piece is dropped, links included.
            if (displayChars >= maxDisplayChars) {
                continue
            }
            when (any) {
                is String -> {
                    // Without maxWidth nothing is measured, so displayChars stays 0 and no
                    // truncation ever happens.
                    if (maxWidth == null) {
                        builder.append(any)
                    } else {
                        val anyWidth = measureTextWidth(any, maxWidth)
                        if (displayChars + anyWidth < maxDisplayChars) {
                            builder.append(any)
                        } else {
                            // The kept length scales with the remaining budget. Example: with a
                            // budget of 1000 and 800 used, a 40-char piece measuring 400 keeps
                            // 40*200/400 = 20 chars; max keeps at least one char.
                            val substring = any.substring(0, max(1, any.length * (maxDisplayChars - displayChars) / anyWidth))
                            builder.append(substring).append("...")
                            // Arguments are evaluated left to right, so the start is the length
                            // before the label is appended, and the colour span covers only the
                            // label.
                            builder.setSpan(ForegroundColorSpan(ThemeManager.getTheme().foregroundColor)
                                , builder.length, builder.append(getResString(R.string.view_all)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        displayChars += anyWidth
                    }
                }
                is Pair<*, *> -> {
                    val first = any.first
                    val second = any.second
                    if (first is CharacterStyle && second is String) {
                        // 如果是算法字符
                        if (first is AlgorithmLinkSpan) {
                            // Algorithm links are expanded from AlgorithmCaches. The group title
                            // heads the block, each group item becomes an anchor line "value:
                            // label", and the result is split again. With no cached group, only
                            // the algorithm title is shown. Newlines are padded with spaces, and
                            // the block is padded at both ends.
                            val split = AlgorithmCaches.groupsBySid[first.algorithm.id]
                                ?.let { group ->
                                    var paragraph = ""
                                    group.items().forEach {
                                        ThemeManager.getTheme()
                                        paragraph = StringBuilder(paragraph).append("<a class=\"algorithm-tag-link-tag\" href=\"/s/${it.id}\">${it.value}</a>")
                                            .append(": ").append(it.label.text()).append('\n').toString()
                                    }
                                    if (paragraph.isNotEmpty())
                                        splitLinks(StringBuilder().append(' ').append(group.title()).append('\n').append(paragraph).append(' ').toString().replace("\n", " \n "))
                                    else
                                        splitLinks(StringBuilder().append(' ').append(group.title()).append(' ').toString().replace("\n", " \n "))
                                } ?: splitLinks(
                                    StringBuilder().append(' ').append(first.algorithm.title).append(' ').toString().replace("\n", " \n "))
                            // Every piece of the expansion gets the theme background colour, and
                            // linked pieces also keep their own span over the same range. None of
                            // these pieces counts toward the width budget.
                            for (item in split) {
                                when (item) {
                                    is String -> {
                                        builder.setSpan(BackgroundColorSpan(ThemeManager.getTheme().backgroundColor),
                                            builder.length, builder.append(item).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                    is Pair<*, *> -> {
                                        val spans = arrayOf(BackgroundColorSpan(ThemeManager.getTheme().backgroundColor), item.first as CharacterStyle)
                                        val start = builder.length
                                        builder.append(item.second as String)
                                        for (span in spans) {
                                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        }
                                    }
                                }
                            }
                        } else {
                            // For other styled links the span covers exactly the appended title,
                            // and its width is not counted.
                            builder.setSpan(first, builder.length, builder.append(second).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    } else if (second is String) {
                        if (maxWidth == null) {
                            builder.append(second)
                        } else {
                            val anyWidth = measureTextWidth(second, maxWidth)
                            if (displayChars + anyWidth < maxDisplayChars) {
                                builder.append(second)
                            } else {
                                val substring = second.substring(0, max(1, second.length * (maxDisplayChars - displayChars) / anyWidth))
                                builder.append(substring).append("...")
                                builder.setSpan(ForegroundColorSpan(ThemeManager.getTheme().foregroundColor)
                                    , builder.length, builder.append(getResString(R.string.view_all)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            displayChars += anyWidth
                        }
                    }
                }
            }
        }
        // end may still edit the builder; after SpannedString copies it, text cannot change.
        end.invoke(builder)
        text = SpannedString(builder)
    }

    companion object {
        /**
         * 分割实体
         * @param content 实体内容
         * @return 编译后的元素列表，可迭代为String或Pair，其中Pair是实体文本
         */
        @JvmStatic
        fun splitLinks(content: String): List<Any> {
            // 使用 Pattern 匹配所有的 <a> 标签
            val matched = Pattern.compile("<a[^>]*>(.*?)</a>").matcher(content)
            var linkTags = mutableListOf<Tag>()
            // Holds the start and end of each parsed anchor as pairs, read back two at a time
            // through bi in the same order as linkTags.
            var linkBounds = mutableListOf<Int>()
            // 结构化实体标签
            while(matched.find()){
                // When Tag.parse throws, the anchor is logged and left out of both lists, so its
                // raw markup ends up inside the neighbouring plain string.
                try {
                    val data = matched.group()
                    linkTags.add(Tag.parse(data))
                    linkBounds.add(matched.start())
                    linkBounds.add(matched.end())
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            val linksAndOthers = mutableListOf<Any>()
            var currStart = 0
            var bi = 0
            // 换词
            for (link in linkTags) {
                val start: Int = linkBounds[bi++]
                val end: Int = linkBounds[bi++]
                // Text between anchors is added only when non-empty. Example: "hi <a..>X</a>!"
                // yields "hi ", (span, X), "!".
                if (currStart != start) {
                    linksAndOthers.add(content.substring(currStart, start))
                }
                // Algorithm tags get AlgorithmLinkSpan and the listed navigable kinds get
                // TagClickSpan; PlainTag adds only its title as a plain string.
                val urlSpan: ClickableSpan? = when(link) {
                    is AlgorithmLinkTag -> AlgorithmLinkSpan(link)
                    is TopicTag, is UserTag, is SolveTag, is PlaceholderTag, is DefaultTag -> TagClickSpan(link)
                    is PlainTag -> null
                }
                if (urlSpan != null && link !is PlainTag) {
                    linksAndOthers.add( Pair(urlSpan, link.title) )
                } else {
                    linksAndOthers.add(link.title)
                }
                currStart = end
            }
            if (currStart != content.length) {
                linksAndOthers.add(content.substring(currStart, content.length))
            }
            return linksAndOthers
        }
    }
}
