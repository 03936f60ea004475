package unnamed

// PreviewContent of AppUtilKt.kt (a merged grab-bag), moved here as it stood; the README text
// (session) gives the reason it stays. isAccountCheckSuccessful, resolveUpdateOutcome, toRectF and
// drawLayerContent are back in AppUtilKt.kt. This file stays out of the build.

fun PreviewContent(
    modifier: UiModifier,
    state: PreviewState,
    onClick: Thunk2?,
    linkStyle: LinkStyle,
    otherContent: ActionCallback2,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-843216061)
    // Each parameter owns a 3-bit slot starting at bit 1: modifier at 1, state at 4, onClick at 7,
    // linkStyle at 10 and otherContent at 13. A slot is filled here only when the caller left it
    // 0.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(linkStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(otherContent)) 16384 else 8192)
    }
    // 0x2493 selects bit 0 plus the low bit of each of the five slots. 9362, which is 0x2492,
    // means all five report unchanged and bit 0 is clear. Only then is the body skipped.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // A null status and any type other than the three handled below both end in the same
        // noBranch error.
        val status = state.content.value as ContentStatus?
        if (status == null) {
            throw NoWhenBranchMatchedException()
        }
        if (status is ContentReady) {
            composerImpl.startReplaceGroup(1014418883)
            val pageUrl = status.pageUrl
            // Before the URL is built, webUrl briefly holds the encoded password, or null when
            // there is none. That value becomes encodedPassword, and webUrl is then replaced by
            // the full URL.
            var webUrl: String? = null
            if (pageUrl != null) {
                val urlBuilder = UrlBuilders.parse(status.resolveUrl(pageUrl))
                val user = status.user
                urlBuilder.encodedUser = if (user != null) UrlEncoding.encodeComponent(user, false) else null
                val password = status.password
                if (password != null) {
                    webUrl = UrlEncoding.encodeComponent(password, false)
                }
                urlBuilder.encodedPassword = webUrl
                webUrl = urlBuilder.buildString()
            }
            val fallbackUrl = status.fallbackUrl
            val statusChanged = composerImpl.changed(status)
            var loadFailedState = composerImpl.rememberedValue()
            val empty = UiComposer.Empty
            // The load-failed flag is recreated as false whenever status changes. A new status
            // always retries the web content.
            if (statusChanged || loadFailedState === empty) {
                loadFailedState = androidx.compose.runtime.mutableStateOf<Any?>(false)
                composerImpl.updateRememberedValue(loadFailedState)
            }
            val loadFailed: ValueState = loadFailedState as MutableValueState
            val showWebContent = webUrl != null && !(loadFailed.value as Boolean)
            // The fallback link shows when there is no web content, or while the web view has not
            // reported loaded. With a page URL, no failure, a fallback and webViewLoaded false,
            // both render and the link uses the overlay modifier.
            val showLink = fallbackUrl != null && (!showWebContent || !(state.webViewLoaded.value as Boolean))
            val measurePolicy = BoxLayouts.measurePolicy(LayoutKeys.topStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, LayoutKeys.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composerImpl, LayoutKeys.setLocalMap, localMap)
            NodeUpdater.set(composerImpl, LayoutKeys.setKeyHash, compositeKeyHash)
            NodeUpdater.reconcile(composerImpl)
            NodeUpdater.set(composerImpl, LayoutKeys.setModifier, materialized)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            var clickTarget: UiModifier = UiModifier
            // Each branch opens and closes its own replace group, including the empty else
            // branches. Both outcomes then leave the same number of groups.
            if (showWebContent) {
                composerImpl.startReplaceGroup(-419066499)
                val webModifier = clickTarget.fillMaxWidth(1.0f)
                // The error lambda captures fallbackUrl, loadFailed and state, so it is rebuilt
                // when any of them changes.
                val lambdaChanged = composerImpl.changed(fallbackUrl) or composerImpl.changed(loadFailed) or
                        ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(state))
                var onError = composerImpl.rememberedValue()
                if (lambdaChanged || onError === empty) {
                    onError = WebViewErrorLambda(fallbackUrl, state, loadFailed, 12.toByte())
                    composerImpl.updateRememberedValue(onError)
                }
                WebContent.show(
                    webUrl,
                    webModifier,
                    onClick,
                    state,
                    onError as SingleArgLambda,
                    composerImpl,
                    (dirty and 0x380) or 0x1030 or ((dirty shl 6) and 0x1c00),
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-418297699)
                composerImpl.endReplaceGroup()
            }
            if (showLink) {
                composerImpl.startReplaceGroup(-418249525)
                // linkModifier is taken before clickTarget gains the clickable. Without web
                // content it is the empty modifier, and the clickable is applied once through
                // then(clickTarget).
                val linkModifier = if (showWebContent) boxScope.run { UiModifier.matchParentSize() } else clickTarget
                if (onClick != null) {
                    composerImpl.startReplaceGroup(-844770020)
                    // 256 is the "changed" value of onClick's slot, so the click lambda is rebuilt
                    // only when onClick changed.
                    val clickChanged = (dirty and 0x380) == 256
                    var onLinkClick = composerImpl.rememberedValue()
                    if (clickChanged || onLinkClick === empty) {
                        onLinkClick = ClickLambda(onClick, 17.toByte())
                        composerImpl.updateRememberedValue(onLinkClick)
                    }
                    clickTarget = ClickModifiers.clickable(clickTarget, false, null, null, onLinkClick as Thunk2, 15)
                } else {
                    composerImpl.startReplaceGroup(-844769107)
                }
                composerImpl.endReplaceGroup()
                LinkComposables.linkRow(
                    linkModifier.then(clickTarget),
                    state,
                    linkStyle,
                    composerImpl,
                    0x40 or (dirty and 0x70) or ((dirty shr 3) and 0x380),
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-417863203)
                composerImpl.endReplaceGroup()
            }
            // Shown only when neither the web content nor the fallback link is visible.
            if (!showWebContent && !showLink) {
                composerImpl.startReplaceGroup(-417808488)
                TextComposables.text(
                    StringResources.get(ContentStrings.noContent.value as StringRes, composerImpl),
                    null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composerImpl, 0, 0, 262142
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-417711427)
                composerImpl.endReplaceGroup()
            }
            // end(true) closes the layout node and end(false) closes the ContentReady replace
            // group, in that order.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (status is ContentFailed) {
            composerImpl.startReplaceGroup(1016869526)
            val painter = Painters.painterResource(AppIcons.errorIcon.value as DrawableRes, composerImpl, 0)
            val description = StringResources.get(ErrorStrings.loadFailed.value as StringRes, composerImpl)
            val tint = (composerImpl.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colorScheme.error
            Images.image(
                painter,
                description,
                modifier,
                null,
                null,
                0.0f,
                TintFilter(tint, 5),
                composerImpl,
                8 or ((dirty shl 6) and 0x380),
                56,
            )
            composerImpl.endReplaceGroup()
        } else {
            if (status !is ContentOther) {
                throw NoWhenBranchMatchedException()
            }
            composerImpl.startReplaceGroup(1418286330)
            // Shifting right by 9 moves otherContent's slot from bits 13-15 to bits 4-6. That is
            // its second parameter, after status.
            otherContent.invoke(status, composerImpl, (dirty shr 9) and 0x70)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(modifier, state, onClick, linkStyle, otherContent, changed, 7.toByte()))
    }
}

