/*
 * Stand-in for the push SDK's resource class com.taobao.agoo.R, which no registry serves. A
 * library's R carries the merged ids of the app it is built into, so each id here is the app's id
 * of the same name (only the ids the app reads through this class).
 */
package com.taobao.agoo;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int icon = com.lastcube.app.R.id.icon;
        public static final int info = com.lastcube.app.R.id.info;
        public static final int time = com.lastcube.app.R.id.time;
        public static final int title = com.lastcube.app.R.id.title;

        private id() {
        }
    }
}
