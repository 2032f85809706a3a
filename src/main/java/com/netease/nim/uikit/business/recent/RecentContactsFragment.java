/*
 * Shows the IM SDK's recent contacts in a RecyclerView. installViews registers the observer and
 * loads the list once. Every change notification triggers reload, which queries the full list
 * again, replaces items, and then refreshes the adapter and the empty view. onDestroy unregisters
 * the same observer instance. Rows look up names and avatars in NimUIKitImpl's UserInfoProvider
 * and fall back to the contact id.
 */
package com.netease.nim.uikit.business.recent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.solsalor.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM sessions list ("/module_im/recent_fragment"): the SDK's recent contacts, newest first,
 * kept current by the recent-contact observer; a tap opens the session (menu code from the
 * "MENU_CODE" argument).
 */
public class RecentContactsFragment extends BaseFragment {
    /**
     * The adapter's backing list; only reload's callback changes it, always by a clear followed by
     * addAll.
     */
    private final List<RecentContact> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private View emptyView;

    /**
     * Held in a field because unregistering needs the same instance that was registered. The
     * changed list passed in is ignored, and a full query runs instead.
     */
    private final Observer<List<RecentContact>> recentObserver = changed -> reload();

    @Override
    public int getLayoutId() {
        return R.layout.nim_recent_contacts;
    }

    @Override
    protected void installViews(@NonNull View view) {
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_bg);
        // Registered here and removed in onDestroy; without that pairing, the SDK would keep
        // calling into this fragment.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        reload();
    }

    private void reload() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // The result code is not checked: a null result leaves the list empty, so the
                // empty view shows.
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                adapter.notifyDataSetChanged();
                // The null check covers a layout with no empty_bg view.
                if (emptyView != null) {
                    emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void open(RecentContact contact) {
        // The menu code is read at tap time and is null when the fragment has no arguments or no
        // MENU_CODE entry.
        String menuCode = getArguments() == null ? null : getArguments().getString("MENU_CODE");
        // Only Team sessions open the team page; every other session type, not just P2P, goes to
        // startP2PSession.
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(requireContext(), contact.getContactId(), menuCode);
        } else {
            NimUIKit.startP2PSession(requireContext(), contact.getContactId(), menuCode);
        }
    }

    @Override
    public void onDestroy() {
        // Passing false with the same observer instance removes it before the fragment is torn
        // down.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroy();
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; all child views
            // are found by id at bind time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_list_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecentContact c = items.get(position);
            View v = holder.itemView;
            // The lookup runs on every bind, so names appear once UserInfoProvider has them and
            // the row is bound again. A missing entry shows the contact id and passes a null
            // avatar.
            UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(c.getContactId());
            ((TextView) v.findViewById(R.id.tv_nickname)).setText(info != null ? info.getName() : c.getContactId());
            ((TextView) v.findViewById(R.id.tv_message)).setText(c.getContent());
            ((TextView) v.findViewById(R.id.tv_date_time)).setText(TimeUtil.getTimeShowString(c.getTime(), true));
            TextView unread = v.findViewById(R.id.unread_number_tip);
            unread.setVisibility(c.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 show as 99+, so 150 gives 99+ and 7 gives 7; the text is set even
            // when a count of zero hides the view.
            unread.setText(c.getUnreadCount() > 99 ? "99+" : String.valueOf(c.getUnreadCount()));
            ((HeadImageView) v.findViewById(R.id.img_head)).loadAvatar(info == null ? null : info.getAvatar());
            // The listener captures this row's contact, so a recycled view gets a fresh listener
            // on each bind.
            v.setOnClickListener(x -> open(c));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
