/*
 * Gathers unrelated helpers used across the app. A Compose screen builds the ticket search UI from
 * view model flows, remembering its state in a fixed slot order and showing a filter sheet only
 * while a saved flag is true. Two block routines run AES-128 in CBC mode over whole 16-byte
 * blocks, chaining through the array the cipher object exposes as expandedKey; encryptAes pads
 * input with zeros before calling the encrypting one. A small group of functions keeps an IntHeap
 * as a max-heap, where addToHeap and popMin must be the only writers for first to return the
 * largest value. The rest are standalone checks and conversions for text direction, key events,
 * exceptions, paths, class loading and realtime message sending.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.text.style.ResolvedTextDirection
import com.sydelio.core.model.Account
import com.sydelio.core.model.TicketSearchArguments
import io.github.jan.supabase.realtime.RealtimeMessage
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlinx.serialization.SerializationException

fun wrapFailure(state: ScopeState, e: Throwable): ScopeFailure {
	// The first constructor argument is always null here; only the state and the throwable vary.
	return ScopeFailure(null, state, e)
}

/**
 * Ticket search screen: shows the search content and, while the filter flag is set,
 * the filter sheet fed by the view model's suggestion flows.
 */
fun TicketSearchContent(
	viewModel: TicketSearchViewModel,
	onSelect: SingleArgLambda,
	onBack: Thunk2,
	composer: UiComposer,
	changedFlags: Int
) {
	// The cast requires the concrete composer; any other UiComposer implementation throws
	// ClassCastException.
	val composerImpl = composer as UiComposerImpl
	composerImpl.startRestartGroup(-1466136739)

	// Each parameter gets its own bit group: viewModel reports 4 when changed and 2 when not,
	// onSelect 32 or 16, onBack 256 or 128. Bit 8 of changedFlags picks whether viewModel is
	// compared with changed or changedInstance.
	val dirty = (if (if ((changedFlags and 8) == 0) composerImpl.changed(viewModel) else composerImpl.changedInstance(viewModel)) 4 else 2) or
		changedFlags or
		(if (composerImpl.changedInstance(onSelect)) 32 else 16) or
		(if (composerImpl.changedInstance(onBack)) 256 else 128)
	// The mask 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2+16+128. The body is asked to run
	// unless all three arguments reported "unchanged" and bit 0 is clear.
	if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
		val arguments = FlowStates.collectState(viewModel.searchArguments, null, composerImpl, 1)
		val textState = TextStates.rememberTextState((arguments.value as TicketSearchArguments).text, composerImpl, 2)
		val empty = ComposerEmpty.EMPTY

		// Each rememberedValue call reads the next slot in order, so the sequence of remember
		// steps below must stay fixed. Inserting or reordering one would hand every later step
		// another step's stored value.
		var expandFactory = composerImpl.rememberedValue()
		if (expandFactory === empty) {
			expandFactory = StateInitializer(19.toByte())
			composerImpl.updateRememberedValue(expandFactory)
		}
		// The saved state survives recreation and drives whether the filter sheet is shown.
		val expand = SavedStates.rememberSaved(arrayOf<Any?>(), expandFactory as Thunk2, composerImpl, 48) as MutableState2

		val text = textState.currentValue().text
		val textChanged = composerImpl.changed(textState)
		val viewModelBits = dirty and 0xe
		// The text effect is rebuilt when the text state instance changes or the viewModel is
		// reported or detected as changed. This keeps the effect from capturing a stale view
		// model.
		val textEffectInvalid = textChanged or (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.changedInstance(viewModel))
		var textEffect = composerImpl.rememberedValue()
		if (textEffectInvalid || textEffect === empty) {
			textEffect = EffectBlock(textState, viewModel, null, 19.toByte())
			composerImpl.updateRememberedValue(textEffect)
		}
		// Restarted whenever the entered text changes.
		Effects.launchedEffect(composerImpl, textEffect as Function2<Any?, Any?, Any?>, text)

		val firstStored = composerImpl.rememberedValue()
		// Both handles are created once and then reused from their slots on every later pass; the
		// filter sheet and the content lambda both receive them.
		val firstHandle = (if (firstStored === empty) HandleStore.rememberNew(composerImpl) else firstStored) as RequestHandle
		val secondStored = composerImpl.rememberedValue()
		val secondHandle = (if (secondStored === empty) HandleStore.rememberNew(composerImpl) else secondStored) as RequestHandle

		var flagFactory = composerImpl.rememberedValue()
		if (flagFactory === empty) {
			flagFactory = StateInitializer(20.toByte())
			composerImpl.updateRememberedValue(flagFactory)
		}
		val flagState = SavedStates.rememberSaved(arrayOf<Any?>(), flagFactory as Thunk2, composerImpl, 48) as MutableState2
		val flagChanged = composerImpl.changed(flagState)
		var handleEffect = composerImpl.rememberedValue()
		if (flagChanged || handleEffect === empty) {
			handleEffect = HandleEffect(firstHandle, secondHandle, flagState, null)
			composerImpl.updateRememberedValue(handleEffect)
		}
		// The effect is keyed on Unit, so no changing value is passed as its key.
		Effects.launchedEffect(composerImpl, handleEffect as Function2<Any?, Any?, Any?>, Unit)

		LayoutRenderer.render(
			null,
			null,
			0L,
			0L,
			0.0f,
			0.0f,
			null,
			ComposableLambdas.rememberLambda(
				1372027042,
				ComposeContentLambda4(onBack, secondHandle, firstHandle, viewModel, onSelect, arguments, textState, expand, 4.toByte()),
				composerImpl
			),
			composerImpl,
			12582912,
			127
		)

		// Both branches open a replace group with a distinct key, so the slot table stays aligned
		// whether or not the sheet is shown.
		if (expand.value as Boolean) {
			composerImpl.startReplaceGroup(2141599825)
			val t1 = composerImpl.changed(expand)
			var block = composerImpl.rememberedValue()
			if (t1 || block === empty) {
				block = ReaderFactory(secondHandle, expand, 9.toByte())
				composerImpl.updateRememberedValue(block)
			}
			val currentArguments = arguments.value as TicketSearchArguments
			// This read needs an Account to be provided through accountLocal; any other value
			// fails the cast.
			val createdAt = (composerImpl.consume(ItemDefaults.accountLocal) as Account).createdAt
			val viewModelChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.changedInstance(viewModel)
			var onApply = composerImpl.rememberedValue()
			// The apply callback is rebuilt only when the view model changes, so the sheet keeps
			// the same lambda instance across recompositions.
			if (viewModelChanged || onApply === empty) {
				onApply = ViewModelCallback(viewModel, 16.toByte())
				composerImpl.updateRememberedValue(onApply)
			}
			// Both suggestion flows show this empty list until they emit their first value.
			val emptyItems = emptyList<Any>()

			TicketUtils.showFilterSheet(
				block as Thunk2,
				currentArguments,
				createdAt,
				onApply as SingleArgLambda,
				FlowStates.collectStateWithInitial(viewModel.keywordSuggestions, emptyItems, null, composerImpl, 48, 2).value as List<*>,
				FlowStates.collectStateWithInitial(viewModel.supplierSuggestions, emptyItems, null, composerImpl, 48, 2).value as List<*>,
				composerImpl,
				0
			)

			composerImpl.endReplaceGroup()
		} else {
			composerImpl.startReplaceGroup(2142111077)
			composerImpl.endReplaceGroup()
		}

	} else {
		// When skipping, no remembered slot is read, so none of the effects above are touched.
		composerImpl.skipToGroupEnd()
	}

	(composerImpl.endRestartGroup() ?: return).block = RecomposeHelper(viewModel, onSelect, onBack, changedFlags)
}

/** Decrypts whole 16-byte blocks in CBC mode, chaining through the cipher's stored block. */
fun decryptBlocks(key: ByteArray, input: ByteArray, inputOffset: Int, length: Int, output: ByteArray, outputOffset: Int) {
	// Offsets and length are reassigned per block, so copies shadow the parameters.
	var inputOffset = inputOffset
	var length = length
	var outputOffset = outputOffset
	val cipher = ValueConverters(key)
	// This array is both read as the previous ciphertext block and overwritten after each block,
	// so the chain carries across calls on the same array.
	val chain = cipher.expandedKey as ByteArray
	ValueConverters.checkBounds(inputOffset, input, length, output, outputOffset)
	val savedBlock = ByteArray(16)
	val state = Array(4) { ByteArray(4) }
	while (length > 0) {
		// The ciphertext block is copied before output is written. This lets input and output be
		// the same array while the chain still gets the original ciphertext.
		System.arraycopy(input, inputOffset, savedBlock, 0, 16)
		var position = inputOffset

		// Bytes load column by column: input byte 5 lands in state[1][1].
		for (column in 0 until 4) {
			for (row in 0 until 4) {
				state[column][row] = input[position]
				position++
			}
		}
		val roundKeys = cipher.tempBuffer as ByteArray

		// Decryption runs the rounds in reverse, starting with round key 10 and ending with round
		// key 0.
		ValueConverters.addRoundKey(10, state, roundKeys)

		for (round in 9 downTo 0) {
			// Inverse row shifts.
			val column3 = state[3]
			// Row r is rotated right by r positions; row 1 moves column 3 into the saved slot and
			// column 0 receives it.
			val saved1 = column3[1]
			val column2 = state[2]
			column3[1] = column2[1]
			val column1 = state[1]
			column2[1] = column1[1]
			val column0 = state[0]
			column1[1] = column0[1]
			column0[1] = saved1
			val saved2 = column0[2]
			column0[2] = column2[2]
			column2[2] = saved2
			val saved3 = column1[2]
			column1[2] = column3[2]
			column3[2] = saved3
			val saved4 = column0[3]
			column0[3] = column1[3]
			column1[3] = column2[3]
			column2[3] = column3[3]
			column3[3] = saved4

			for (row in 0 until 4) {
				for (column in 0 until 4) {
					val cells = state[column]
					cells[row] = ValueConverters.INV_SBOX[255 and cells[row].toInt()]
				}
			}

			ValueConverters.addRoundKey(round, state, roundKeys)

			// Only after round 0 is the state complete plaintext before chaining, so output and
			// chain updates happen here.
			if (round == 0) {
				var outPosition = outputOffset
				for (column in 0 until 4) {
					var row = 0
					while (row < 4) {
						output[outPosition] = state[column][row]
						row++
						outPosition++
					}
				}
				var index = 0
				while (index < 16) {
					// Plaintext is the decrypted block XORed with the previous ciphertext, or with
					// the stored chain value for the first block.
					val plain = output[outputOffset + index]

					val previous = chain[index]
					val combined = plain.toInt() xor previous.toInt()
					output[outputOffset + index] = combined.toByte()
					index++
				}
				System.arraycopy(savedBlock, 0, chain, 0, 16)
				outputOffset += 16
				inputOffset += 16
				// Length falls by 16 per block, so callers pass whole blocks.
				length -= 16
			} else {
				// Inverse column mixing.
				for (column in 0 until 4) {
					val cells = state[column]
					// All four bytes are copied first because cells[0] is overwritten before the
					// other three rows are computed.
					val b0 = cells[0]
					val b1 = cells[1]
					val b2 = cells[2]
					val b3 = cells[3]
					cells[0] = (ValueConverters.multiply(b0, 14).toInt() xor ValueConverters.multiply(b1, 11).toInt() xor ValueConverters.multiply(b2, 13).toInt() xor ValueConverters.multiply(b3, 9).toInt()).toByte()
					state[column][1] = (ValueConverters.multiply(b0, 9).toInt() xor ValueConverters.multiply(b1, 14).toInt() xor ValueConverters.multiply(b2, 11).toInt() xor ValueConverters.multiply(b3, 13).toInt()).toByte()
					state[column][2] = (ValueConverters.multiply(b0, 13).toInt() xor ValueConverters.multiply(b1, 9).toInt() xor ValueConverters.multiply(b2, 14).toInt() xor ValueConverters.multiply(b3, 11).toInt()).toByte()
					state[column][3] = (ValueConverters.multiply(b0, 11).toInt() xor ValueConverters.multiply(b1, 13).toInt() xor ValueConverters.multiply(b2, 9).toInt() xor ValueConverters.multiply(b3, 14).toInt()).toByte()
				}
			}
		}
	}
}

/** Zero-pads the data to whole 16-byte blocks and encrypts it; returns null for empty data. */
fun encryptAes(key: ByteArray, data: ByteArray): ByteArray? {
	if (data.size == 0) {
		return null
	}
	// Rounds up to a multiple of 16: 17 bytes give (32/16) shl 4 = 32, and 16 bytes give (31/16)
	// shl 4 = 16.
	val paddedSize = (((data.size + 15) / 16) shl 4)
	val padded = ByteArray(paddedSize)
	val encrypted = ByteArray(paddedSize)
	// Bytes past data.size stay zero, so trailing zeros in the decrypted result cannot be told
	// apart from real data.
	System.arraycopy(data, 0, padded, 0, data.size)
	encryptBlocks(key, padded, 0, paddedSize, encrypted, 0)
	return encrypted
}

fun addToHeap(heap: IntHeap, value: Int) {
	// Only the root and the last element are checked for duplicates. An equal value deeper in the
	// heap is still appended.
	if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
		return
	}
	val previousSize = heap.size
	heap.append(value)
	var index = previousSize

	// Sift the new value up while it is larger than its parent.
	while (index > 0) {
		// For index 4 the parent is (5 ushr 1) - 1 = 1; indexes 1 and 2 both map to 0.
		val parent = (index + 1 ushr 1) - 1
		val parentValue = heap.get(parent)
		if (value <= parentValue) {
			break
		}
		// Parents are shifted down instead of swapped, and the value is written once at its final
		// slot.
		heap.set(index, parentValue)
		index = parent
	}
	heap.set(index, value)
}

/** Encrypts whole 16-byte blocks in CBC mode and stores the last ciphertext block back in the cipher. */
fun encryptBlocks(key: ByteArray, input: ByteArray, inputOffset: Int, length: Int, output: ByteArray, outputOffset: Int) {
	var inputOffset = inputOffset
	var length = length
	var outputOffset = outputOffset
	val cipher = ValueConverters(key)
	ValueConverters.checkBounds(inputOffset, input, length, output, outputOffset)
	val chainBlock = ByteArray(16)
	val state = Array(4) { ByteArray(4) }
	val chain = cipher.expandedKey as ByteArray
	// The chain value is worked on in a local copy and written back only after every block is
	// done.
	System.arraycopy(chain, 0, chainBlock, 0, 16)
	while (length > 0) {
		for (index in 0 until 16) {

			// In CBC each plaintext block is XORed with the previous ciphertext block before
			// encryption.
			val plain = input[inputOffset + index]
			val previous = chainBlock[index]
			val combined = plain.toInt() xor previous.toInt()
			output[outputOffset + index] = combined.toByte()

		}
		var position = outputOffset
		for (column in 0 until 4) {
			for (row in 0 until 4) {
				state[column][row] = output[position]
				position++
			}
		}

		val roundKeys = cipher.tempBuffer as ByteArray
		ValueConverters.addRoundKey(0, state, roundKeys)

		// Rounds 1 to 9 substitute, shift rows, mix columns and add a round key. Round 10 skips
		// mixing and finishes the block.
		for (round in 1..10) {
			for (row in 0 until 4) {
				for (column in 0 until 4) {
					val cells = state[column]
					val cell = cells[row].toInt() and 255
					cells[row] = ValueConverters.SBOX[cell]
				}
			}
			// Row shifts.
			val column0 = state[0]
			// Row r rotates left by r positions, the mirror of the decrypting shifts.
			val saved1 = column0[1]
			val column1 = state[1]
			column0[1] = column1[1]
			val column2 = state[2]
			column1[1] = column2[1]
			val column3 = state[3]
			column2[1] = column3[1]
			column3[1] = saved1
			val saved2 = column0[2]
			column0[2] = column2[2]
			column2[2] = saved2
			val saved3 = column1[2]
			column1[2] = column3[2]
			column3[2] = saved3
			val saved4 = column0[3]
			column0[3] = column3[3]
			column3[3] = column2[3]
			column2[3] = column1[3]
			column1[3] = saved4

			if (round == 10) {
				ValueConverters.addRoundKey(10, state, roundKeys)
				var outPosition = outputOffset
				for (column in 0 until 4) {
					var row = 0
					while (row < 4) {
						output[outPosition] = state[column][row]
						row++
						outPosition++
					}
				}
				// The finished ciphertext block becomes the XOR input for the next block.
				System.arraycopy(output, outputOffset, chainBlock, 0, 16)
				outputOffset += 16
				inputOffset += 16
				length -= 16
			} else {
				// Column mixing.
				for (column in 0 until 4) {
					val cells = state[column]
					// The original byte 0 is kept because cells[0] changes before mixed3 needs it.
					// Each new byte is a ^ total ^ xtime(a ^ next), which covers the 2a + 3b + c +
					// d pattern.
					val first = cells[0].toInt()
					val firstPair = first xor cells[1].toInt()
					val total = firstPair xor cells[2].toInt() xor cells[3].toInt()

					val mixed0 = ValueConverters.xtime(firstPair.toByte())
					val value0 = cells[0].toInt() xor (mixed0.toInt() xor total)

					cells[0] = value0.toByte()
					val mixed1 = ValueConverters.xtime((cells[1].toInt() xor cells[2].toInt()).toByte())
					val value1 = cells[1].toInt() xor (mixed1.toInt() xor total)

					cells[1] = value1.toByte()
					val mixed2 = ValueConverters.xtime((cells[2].toInt() xor cells[3].toInt()).toByte())
					val value2 = cells[2].toInt() xor (mixed2.toInt() xor total)

					cells[2] = value2.toByte()
					val mixed3 = ValueConverters.xtime((cells[3].toInt() xor first).toByte())
					val value3 = cells[3].toInt() xor (mixed3.toInt() xor total)

					cells[3] = value3.toByte()
				}

				ValueConverters.addRoundKey(round, state, roundKeys)
			}
		}
	}
	// The chain value is written back even when length is zero, leaving it unchanged in that case.
	System.arraycopy(chainBlock, 0, chain, 0, 16)
}

fun newIntHeap(): IntHeap {
	return IntHeap()
}

/** Converts this [Variance] to [TypeVariance]. */
fun Variance.toTypeVariance(): TypeVariance = when (this) {
	Variance.INVARIANT -> TypeVariance.INV
	Variance.IN_VARIANCE -> TypeVariance.IN
	Variance.OUT_VARIANCE -> TypeVariance.OUT
}

/**
 * Uses the direction of the bidi run at the offset when a neighbouring offset lies on the same line,
 * otherwise the paragraph direction.
 */
fun resolveCursorDirection(selection: SelectionState, offset: Int): ResolvedTextDirection {
	val inputText = selection.layoutInput
	val textLayoutResult = selection.paragraphs
	val text = inputText.annotatedText.content
	// Empty text has no lines to compare, so it falls straight to the paragraph direction.
	val paragraphDirection = if (text.length != 0) {
		val line = textLayoutResult.lineForOffset(offset)
		// An offset counts as inside a line if the offset before or after it shares its line. At a
		// line break neither does, and the paragraph direction is used.
		if ((offset != 0 && line == textLayoutResult.lineForOffset(offset - 1))
			|| (offset != text.length && line == textLayoutResult.lineForOffset(offset + 1))) {
			selection.bidiRunDirection(offset)
		} else {
			null
		}
	} else {
		null
	}
	return paragraphDirection ?: selection.paragraphDirection(offset)
}

fun isHardwareKeyboardEvent(event: KeyEvent): Boolean {
	// Events without a device count as not hardware.
	val device = event.device ?: return false
	// All three must hold: a non-virtual device, an alphabetic keyboard type, and no soft-keyboard
	// flag on the event.
	return !device.isVirtual && device.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC &&
		event.flags and KeyEvent.FLAG_SOFT_KEYBOARD != KeyEvent.FLAG_SOFT_KEYBOARD
}

fun isSoftKeyboardEvent(event: KeyEvent): Boolean {
	return event.flags and KeyEvent.FLAG_SOFT_KEYBOARD == KeyEvent.FLAG_SOFT_KEYBOARD
}

fun IntHeap.isNotEmpty(): Boolean = this.size != 0

/**
 * Returns `true` if the exception or one of its causes reports that no space is left on the device.
 */
fun Throwable?.isOutOfSpace(): Boolean {
	if (this == null) return false
	val message = this.message
	if (message?.contains("No space left on device") == true) return true
	// Walks the cause chain until a cause is null.
	return this.cause.isOutOfSpace()
}

fun first(heap: IntHeap): Int {
	// This returns the root, which is the largest value when only addToHeap and popMin modify the
	// heap.
	if (heap.size != 0) return heap.content[0]
	invalidState("IntList is empty.")
}

/** Wraps the number after the last '/' of the result's path, or null when there is none. */
fun toPathSpec(result: QueryResult): Subtitles {
	val path = result.path
	// With no '/' the whole path is parsed, so "42" gives 42. "items/abc" gives null, and so does
	// a null path.
	return Subtitles(path?.substringAfterLast("/")?.toIntOrNull())
}

/** Encodes the message with the resolved serializer and sends it as a text frame. */
suspend fun sendMessageSuspend(
	channel: ChannelScope2,
	message: RealtimeMessage,
	strategy: SerialStrategy,
	holder: TypedHolder3
) {
	val format = holder.payload as PayloadFormat
	val module = format.module
	val serializer = try {
		// A SerializationException from the lookup switches to a serializer derived from the
		// message and module; other exceptions propagate.
		SerializerLookup.resolve(module, strategy)
	} catch (e: SerializationException) {
		SerializerLookup.fallback(message, module)
	}
	val text = format.encode(serializer as EncodingStrategy, message)
	// Sending suspends while the outgoing channel cannot accept the frame.
	channel.outgoingChannel().send(SocketTextFrame(text))
}

/** Removes every copy of the top value and returns it. */
fun popMin(heap: IntHeap): Int {
	val size = heap.size
	// Reads index 0 first, so the heap must hold at least one value.
	val top = heap.get(0)

	// Repeats while the new root still equals the removed value, so duplicates added below the
	// root are also removed.
	while (heap.isNotEmpty() && heap.get(0) == top) {
		heap.set(0, heap.last())
		heap.removeAt(heap.size - 1)
		val count = heap.size
		// Only indexes below count/2 have a left child: with 5 elements, index 1 has child 3, but
		// index 2 has none.
		val half = count ushr 1
		var index = 0
		// Sift the moved value down towards its larger child.
		while (index < half) {
			val current = heap.get(index)
			// Left child of index i is 2i+1, so index 0 has children 1 and 2.
			val left = (index + 1 shl 1) - 1
			val leftValue = heap.get(left)
			val right = left + 1
			if (right < count) {
				val rightValue = heap.get(right)
				// The larger child is promoted, which keeps every parent at least as large as its
				// children.
				if (rightValue > leftValue) {
					if (rightValue <= current) {
						break
					}
					heap.set(index, rightValue)
					heap.set(right, current)
					index = right
					continue
				}
			}
			if (leftValue <= current) {
				break
			}
			heap.set(index, leftValue)
			heap.set(left, current)
			index = left
		}
	}

	return top
}

fun loadClassOrNull(loader: ClassLoader, name: String): Class<*>? {
	return try {
		// Passing false loads the class without running its static initializers.
		Class.forName(name, false, loader)
	} catch (e: ClassNotFoundException) {
		null
	}
}
