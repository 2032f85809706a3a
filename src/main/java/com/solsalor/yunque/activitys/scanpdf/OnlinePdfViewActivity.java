package com.solsalor.yunque.activitys.scanpdf;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen at "/module_app/online_pdf_activity". Nothing in the app navigates to it yet, so it takes
 * no extras.
 */
public class OnlinePdfViewActivity extends AppCompatActivity {
}
