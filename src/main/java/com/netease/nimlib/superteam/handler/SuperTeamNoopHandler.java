/*
 * A super-team handler that adds nothing to BaseNoopHandler.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.handler.team.BaseNoopHandler;

public final class SuperTeamNoopHandler extends BaseNoopHandler {
}
