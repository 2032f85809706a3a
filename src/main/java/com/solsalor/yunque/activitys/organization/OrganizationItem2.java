package com.solsalor.yunque.activitys.organization;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torvoza.getorganizationlist.OrganizationBean;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Renders one OrganizationBean as a search-result row, turning its marked-up highlight name into
 * colored HTML. Taps on that text go through the BuriedAspect click hook before any listener sees
 * the bean. convert binds the text and installs the click handler. handleClick builds an AspectJ
 * join point from the static part set up when the class loads, wraps the listener call in an
 * OrganizationItemClickClosure and passes it to the aspect's clickAfter. notifyListener, and so
 * the listener, is reached only when that closure is run.
 */
public class OrganizationItem2 implements RecyclerItem {
    @Override
    public int getSpanSize() {
        return 0;
    }

    /**
     * Callback that receives the bound bean when its row's text is tapped.
     */
    interface OrganizationClickListener {
        void onOrganizationClick(OrganizationBean organizationBean);
    }

    /**
     * Optional; while it is null, notifyListener skips the call and a tap reaches only the aspect.
     */
    public OrganizationClickListener listener;
    private TextView highlightView;

    private OrganizationBean organization;

    public OrganizationItem2(OrganizationBean organization) {
        this.organization = organization;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_organization_search_result;
    }

    /**
     * Static target that OrganizationItemClickClosure invokes. view and joinPoint fit that call's
     * shape but are not read here.
     */
    static final void notifyListener(OrganizationItem2 organizationItem, View view, JoinPoint joinPoint) {
        if (organizationItem.listener != null) {
            organizationItem.listener.onOrganizationClick(organizationItem.organization);
        }
    }

    private void handleClick(View view) {
        try {
            // Depends on clickJoinPoint having been set by the static initializer before any
            // click.
            JoinPoint joinPoint = Factory
                    .makeJP(OrganizationItem2.clickJoinPoint, this, this, view);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            // The state array order (this, view, joinPoint) must match the indices that
            // OrganizationItemClickClosure.run reads.
            ProceedingJoinPoint proceedingJoinPoint = new OrganizationItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.clickAfter(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // highlightView is reassigned on every bind, so it refers to the view of the most recent
        // holder.
        highlightView = (TextView) holder.findView(R.id.highlight_textview);
        // A null highlight name makes buildHighlightHtml throw NullPointerException, because it
        // calls replace on it.
        highlightView.setText(Html.fromHtml(buildHighlightHtml(organization.getHighlightName())));
        highlightView.setOnClickListener(view -> handleClick(view));
    }

    /**
     * Wraps the text in gray and replaces each {0} with a switch to teal and each {1} with a
     * switch back to gray. For example, "ab{0}cd{1}ef" becomes <font
     * color='#333333'>ab</font><font color='#35cbca'>cd</font><font color='#333333'>ef</font>.
     */
    public String buildHighlightHtml(String html) {
        return "<font color='" + "#333333" + "'>" + html.replace("{0}", "</font><font color='" + "#35cbca" + "'>")
                .replace("{1}", "</font><font color='" + "#333333" + "'>") + "</font>";
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    /**
     * Static part shared by every instance and passed to Factory.makeJP on each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs once when the class loads, so clickJoinPoint is set before any handleClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrganizationItem.java", OrganizationItem2.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.organization.OrganizationItem", "android.view.View", "v", "", "void"), 38);
    }

    /**
     * Returns this, so the listener can be set in the same expression that creates the item.
     */
    public OrganizationItem2 setListener(OrganizationClickListener listener) {
        this.listener = listener;
        return this;
    }

    // Rethrows any throwable from the aspect unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
