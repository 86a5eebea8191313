/*
 * Reads an ItemTextModel's content so that ContentBinder can display it.
 */
package app.dialog.rx

object ItemTextContentGetter : (ItemTextModel) -> String by { it.content }
