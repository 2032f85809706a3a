// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): the entry point (app, db, http, view).
package org.xutils;

import android.app.Application;

import org.xutils.db.DbManagerImpl;
import org.xutils.http.HttpManagerImpl;
import org.xutils.view.ViewInjectorImpl;

public final class x {
    private x() {}

    public static boolean isDebug() { return Ext.debug; }
    /**
     * This stub returns null when Ext.init has not run, while xUtils3 throws instead.
     */
    public static Application app() { return Ext.app; }
    public static HttpManager http() { return HttpManagerImpl.getInstance(); }
    public static ViewInjector view() { return ViewInjectorImpl.getInstance(); }
    public static DbManager getDb(DbManager.DaoConfig daoConfig) { return DbManagerImpl.getInstance(daoConfig); }

    public static class Ext {
        static boolean debug;
        static Application app;

        private Ext() {}
        public static void init(Application app) { if (Ext.app == null) Ext.app = app; }
        public static void setDebug(boolean debug) { Ext.debug = debug; }
    }
}
