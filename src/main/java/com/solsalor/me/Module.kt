/*
 * Koin definitions for this module: one shared MeRepo and a MeViewModel per owner, each
 * constructor argument resolved by get().
 */
package com.solsalor.me

import com.solsalor.me.viewmodel.MeViewModel
import com.solsalor.me.repo.MeRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val meModel = module {
    single {
        MeRepo(get())
    }

    viewModel {
        MeViewModel(get())
    }
}
