/*
 * Marker ARouter provider service for message clicks; it declares no methods.
 */
package com.solsalor.arouterInterface

import com.alibaba.android.arouter.facade.template.IProvider

interface IMessageClick : IProvider
