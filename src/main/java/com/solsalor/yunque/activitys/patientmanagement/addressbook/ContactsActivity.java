package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import com.solsalor.yunque.activitys.resident.ContactImportActivity;

/**
 * The address-book import opened from the add-patient page: the phone's contacts, picked and
 * imported as residents, the same screen as ContactImportActivity.
 */
public class ContactsActivity extends ContactImportActivity {
}
