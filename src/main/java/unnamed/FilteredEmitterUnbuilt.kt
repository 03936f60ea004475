// FilteredEmitter's handleEvent and its modes other than 0, moved as they stood out of FilteredEmitter.kt; out of the build: UiInteraction,
// InteractionStack, IndicationState, OverlayConfig, ScannerListUtils and more names they use exist in no file.
    public suspend fun handleEvent(event: UiInteraction): Any? {
        // Interactions are kept in three stacks, one each for press, focus and hover, and
        // state.flags gets bit 1 for press, 2 for focus and 4 for hover. A start event pushes onto
        // its stack and sets its bit. An end event removes the start it names and keeps the bit
        // only while that stack still has a head. For example, two presses and one release leave
        // one press on the stack, so bit 1 stays set.
        val hoverStack = fourth as InteractionStack
        val focusStack = third as InteractionStack
        val pressStack = first as InteractionStack
        val state = second as IndicationState
        when (event) {
            is PressStart -> {
                pressStack.add(event)
                state.flags.set(1, true)
                return Unit
            }

            is PressRelease -> {
                pressStack.remove(event.press)
                // A release or cancel clears bit 1 only when no other press is left on the stack.
                state.flags.set(1, pressStack.head != null)
                return Unit
            }

            is PressCancel -> {
                pressStack.remove(event.press)
                state.flags.set(1, pressStack.head != null)
                return Unit
            }

            is FocusGained -> {
                focusStack.add(event)
                state.flags.set(2, true)
                return Unit
            }

            is FocusLost -> {
                focusStack.remove(event.focus)
                state.flags.set(2, focusStack.head != null)
                return Unit
            }

            is HoverEnter -> {
                hoverStack.add(event)
                state.flags.set(4, true)
                return Unit
            }

            is HoverExit -> {
                hoverStack.remove(event.enter)
                state.flags.set(4, hoverStack.head != null)
                return Unit
            }
        }
        // Other interactions only touch each registered node key.
        for (entry in state.registry.entries) {
            (entry as Map.Entry<*, *>).key as IndicationNode
        }
        return Unit
    }
            /**
             * Mode 1 shows the overlay only when the value is true and the target reports ready.
             * Any other case, including true before the target is ready, hides the target.
             */
            1 -> {
                val visible = value as Boolean
                val config = third as OverlayConfig
                val target = first as OverlayTarget
                if (visible && target.isReady()) {
                    OverlayUtils.show(second as OverlayHost, target, config.position(), fourth as OverlayContent, config.anchor)
                } else {
                    OverlayUtils.hide(target)
                }
            }

            2 -> {
                (value as Number).toInt()
                val pager = (first as MonthPagerState).pager
                // Pages are counted in months from the base year.
                val yearOffset = pager.pageState.currentPage() / 12
                // Page 14 gives yearOffset 1 and month 14 % 12 + 1 = 3, so the date picked is the
                // first day of the third month, one year after the base year.
                val month = pager.pageState.currentPage() % 12 + 1
                val onSelect = second as ValueCallback
                val calendar = third as CalendarModel
                val year = (fourth as BaseYear).year + yearOffset
                // The first of the month goes through the calendar model to get its UTC
                // milliseconds, and those are what onSelect receives.
                val millis = calendar.toCalendarDate(LocalDate.of(year, month, 1)).utcTimeMillis
                onSelect.invoke(millis)
            }

            /**
             * Mode 3 counts interactions of each kind instead of keeping stacks. A state counts as
             * on while its count is above zero.
             */
            3 -> {
                val interaction = value as UiInteraction
                val hoverCount = third as IntCounter
                val focusCount = second as IntCounter
                val pressCount = first as IntCounter
                when (interaction) {
                    is PressStart -> pressCount.count++
                    is PressRelease -> pressCount.count--
                    is PressCancel -> pressCount.count--
                    is FocusGained -> focusCount.count++
                    is FocusLost -> focusCount.count--
                    is HoverEnter -> hoverCount.count++
                    is HoverExit -> hoverCount.count--
                }
                val pressed = pressCount.count > 0
                val focused = focusCount.count > 0
                val hovered = hoverCount.count > 0
                val node = fourth as IndicationDrawNode
                // The three states are compared one by one. invalidateDraw runs only if at least
                // one of them changed, so repeated events that leave the states as they were cause
                // no redraw.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (changed) {
                    UiUtils.invalidateDraw(node)
                }
            }

            /**
             * Mode 4 keeps only scanners whose uuid equals the second value and whose base URL
             * differs from the third. The fourth scanner id must also accept that URL through
             * mayUse. The matches are ranked, and the collector gets what ListUtils.selectFirst
             * picks from the ranked list.
             */
            4 -> {
                val collector = first as FlowCollector<Any?>
                val scanners = value as List<*>
                val matching = scanners.filter {
                    val id = it as EsclScannerId
                    id.uuid == second as String && id.baseUrl != third as String &&
                        (fourth as EsclScannerId).mayUse(id.baseUrl)
                }
                collector.emit(ListUtils.selectFirst(ScannerListUtils.rank(matching)))
            }

            /**
             * Mode 5 hands the interaction to handleEvent above.
             */
            5 -> handleEvent(value as UiInteraction)

            else -> {
                // The minimum-weight text is checked in order. Blank text gives no error. Text the
                // parser cannot read gives the first message. A parsed weight that WeightRules
                // rejects gives the second message.
                val tier = value as EditingPriceTier
                val errorState = fourth as MutableValue
                val minWeightText = tier.minWeightText
                val parser = WeightTextParser.INSTANCE
                val parseErrorMessage = first as String
                val invalidWeightMessage = second as String
                var error: String? = null
                if (!TextChecks.isBlank(minWeightText)) {
                    val parsed = parser.invoke(minWeightText)
                    if (parsed == null) {
                        error = parseErrorMessage
                    } else if (!WeightRules.isValid(parsed as Weight)) {
                        error = invalidWeightMessage
                    }
                }
                // The result is written even when it is null, which clears an earlier error. The
                // callback still receives the tier when there is an error.
                errorState.setValue(error)
                (third as ValueCallback).invoke(tier)
            }
