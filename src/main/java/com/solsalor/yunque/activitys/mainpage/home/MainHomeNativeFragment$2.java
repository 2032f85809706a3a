/*
 * Observer for a Long stream in MainHomeNativeFragment. On completion it closes the fragment's
 * voice dialog if that dialog is still showing, and then saves "1" under
 * CacheKeys.showVoiceTipsKey.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MainHomeNativeFragment$2 implements Observer<Long> {
	final MainHomeNativeFragment fragment;
	MainHomeNativeFragment$2(MainHomeNativeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onSubscribe(Disposable d) {
		// Kept on the fragment, where disposing it ends the stream before onComplete can run.
		fragment.disposable = d;
	}

	@Override
	public void onNext(Long aLong) {

	}

	@Override
	public void onError(Throwable e) {


	}

	@Override
	public void onComplete() {
		if (fragment.voiceDialog != null && fragment.voiceDialog.isShowing()) {
			fragment.voiceDialog.dismiss();
			// Saved only when this observer actually dismissed a showing dialog.
			PreferenceManager.save(CacheKeys.showVoiceTipsKey, "1");
		}
	}
}
