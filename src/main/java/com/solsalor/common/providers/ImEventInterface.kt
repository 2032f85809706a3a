package com.solsalor.common.providers

/**
 * Marks the IM side that asks a provider to act on its behalf (e.g. open the residents page after
 * an authority check).
 */
interface ImEventInterface
