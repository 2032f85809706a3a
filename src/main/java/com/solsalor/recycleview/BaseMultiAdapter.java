/*
 * Multi-type adapter over MultiItem entries: each entry binds its own views through convert and
 * supplies a layout, and every bind is reported to BuriedAspect.
 */
package com.solsalor.recycleview;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description :  多类型适配器
 */
public abstract class BaseMultiAdapter extends HeaderFooterAdapter<MultiItem> {
    /**
     * Declared before the static block, since field initializers and static blocks run in textual
     * order and a later null initializer would erase the value set there.
     */
    private static JoinPoint.StaticPart convertJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BaseMultiAdapter.java", BaseMultiAdapter.class);
        convertJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "convert", "com.solsalor.recycleview.BaseMultiAdapter",
                        "com.solsalor.recycleview.BaseViewHolder:com.solsalor.recycleview.IMultiItem:int",
                        "holder:data:index", "", "void"), 18);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem data, int index) {
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, new Object[]{holder, data, Conversions.intObject(index)});
        // The finally block still reports a bind whose convert throws; the exception then
        // propagates.
        try {
            data.convert(holder);
        } finally {
            BuriedAspect.aspectOf().convertBaseAdapterAfter(joinPoint);
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return data.get(viewType).getLayoutRes();
    }
}
