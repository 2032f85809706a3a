/*
 * Inflates a page whose title bar closes the hosting activity and whose to_new view asks the
 * listener to switch to the new page; setListener stores the listener, and it is read only at
 * click time.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

/**
 * The old page of the diagnosis assistant (ZhenliaozhushouActivity's second page): its title bar goes
 * back, and to_new hands over to the new page through toNewListener.
 */
public class mainZhenliaoFragment extends Fragment {
    private toNewListener listener;

    public interface toNewListener {
        void toNewZhenliao();
    }

    /** Returns this so the call can be chained right after construction. */
    public mainZhenliaoFragment setListener(toNewListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_zhenliao, container, false);
        TitleBar titleBar = root.findViewById(R.id.title);
        // Finishes the whole host activity, not just this fragment.
        titleBar.setLeftAreaClickListener(v -> requireActivity().finish());
        root.findViewById(R.id.to_new).setOnClickListener(v -> {
            // With no listener set, the tap does nothing.
            if (listener != null) listener.toNewZhenliao();
        });
        return root;
    }
}
