// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): holds the current activity and fragment procedures.
package com.taobao.monitor.impl.processor.pageload;

public class ProcedureManagerSetter {
    private static final ProcedureManagerSetter INSTANCE = new ProcedureManagerSetter();
    private volatile Object activityProcedure;
    private volatile Object fragmentProcedure;

    public static ProcedureManagerSetter instance() { return INSTANCE; }
    public ProcedureManagerSetter setCurrentActivityProcedure(Object p) { activityProcedure = p; return this; }
    public ProcedureManagerSetter setCurrentFragmentProcedure(Object p) { fragmentProcedure = p; return this; }
    public Object getCurrentActivityProcedure() { return activityProcedure; }
    public Object getCurrentFragmentProcedure() { return fragmentProcedure; }
}
