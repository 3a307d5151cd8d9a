/*
 * Implements several one-argument callbacks in one class: caseIndex selects the behaviour, and
 * receiver and extra are the values captured for it. The cases complete a future from a job's
 * outcome, close an actor's channel and hand each still-buffered element to the
 * undelivered-element handler, route a login activity result, detach a cache editor, remove a
 * posted Runnable, and fill a JSON object with ad revenue fields. Every case returns Unit, and a
 * receiver or extra of the wrong type throws ClassCastException.
 */
package app.callback

import androidx.activity.result.ActivityResult
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.IndexedBlock
import okhttp3.internal.cache.DiskLruCache as FileCache
import channels.ChannelBuffer
import channels.ChannelConstants
import channels.ChannelResults
import channels.ChannelSegment
import channels.ClosedResult
import channels.FailedResult
import com.facebook.login.LoginFragment
import com.google.android.gms.ads.AdValue
import coroutines.CoroutineUtils
import coroutines.DeferredJob
import coroutines.ExceptionalCompletion
import coroutines.IncompleteState
import coroutines.SegmentWaiter
import dispatch.HandlerDispatcher
import kotlin.Function1
import futures.FutureCompleter
import handlers.UndeliveredElementHandler
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import revenue.AdRevenueReport
import support.CacheEditor
import support.MessageActor

/**
 * caseIndex 0 to 4 pick the named cases, and every other value falls through to the JSON case.
 */
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
            return when (caseIndex) {
                0 -> {
                    // A CancellationException cancels the delegate, any other throwable becomes
                    // its exception, and null means success, which is read from the job.
                    // attemptedSetting is set on every path. The three references are cleared only
                    // when a future exists and the delegate accepts the outcome.
                    val cause = p1 as Throwable?
                    val completer = receiver as FutureCompleter
                    if (cause != null) {
                        if (cause is CancellationException) {
                            completer.attemptedSetting = true
                            val future = completer.future
                            if (future != null && future.delegate.cancel(true)) {
                                completer.tag = null
                                completer.future = null
                                completer.cancellationFuture = null
                            }
                        } else {
                            completer.attemptedSetting = true
                            val future = completer.future
                            if (future != null && future.delegate.setException(cause)) {
                                completer.tag = null
                                completer.future = null
                                completer.cancellationFuture = null
                            }
                        }
                    } else {
                        val job = extra as DeferredJob
                        val state = job.getState()
                        // A null argument must arrive only after the job is done: an incomplete
                        // job throws IllegalStateException, and an exceptional completion rethrows
                        // its cause instead of completing the future.
                        if (state is IncompleteState) {
                            throw IllegalStateException("This job has not completed yet")
                        }
                        if (state is ExceptionalCompletion) {
                            throw state.cause
                        }
                        val finalState = CoroutineUtils.unboxState(state)
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.set(finalState)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                    Unit
                }

                1 -> {
                    // Runs the completion block first and then closes the channel with false. The
                    // loop receives one element per pass and hands each to the undelivered handler
                    // together with the same throwable, stopping when a receive yields no element.
                    val throwable = p1 as Throwable?
                    val onComplete = receiver as IndexedBlock
                    onComplete.invoke(throwable)
                    val actor = extra as MessageActor
                    (actor.messageQueue as ChannelBuffer).closeOrCancel(false, throwable)
                    var unit: Any?
                    var handled: Any?
                    do {
                        val channel = actor.messageQueue as ChannelBuffer
                        val receivers = ChannelBuffer.RECEIVERS
                        val receiversCount = receivers.get(channel)
                        val senders = ChannelBuffer.SENDERS_AND_CLOSE_STATUS
                        val sendersAndCloseStatusCur = senders.get(channel)
                        var result: Any?
                        if (channel.isClosed(sendersAndCloseStatusCur, true)) {
                            result = ClosedResult(channel.getCloseCause())
                        } else {
                            result = ChannelResults.FAILED_RESULT
                            // Compares the receive counter with the low 60 bits of the combined
                            // counter. When receivers have already caught up, no cell is tried and
                            // the result stays FAILED_RESULT.
                            if (receiversCount < (sendersAndCloseStatusCur and 0xfffffffffffffffL)) {
                                val waiter = ChannelConstants.INTERRUPTED_RECEIVE
                                var head = ChannelBuffer.RECEIVE_SEGMENT.get(channel) as ChannelSegment
                                while (true) {
                                    if (channel.isClosed(senders.get(channel), true)) {
                                        result = ClosedResult(channel.getCloseCause())
                                        break
                                    }
                                    // Claims cell r by incrementing the counter: r / SEGMENT_SIZE
                                    // is the segment id and r % SEGMENT_SIZE the cell. For
                                    // example, with a size of 32, r = 70 is cell 6 of segment 2.
                                    val r = receivers.getAndIncrement(channel)
                                    val id = r / ChannelConstants.SEGMENT_SIZE
                                    val i = (r % ChannelConstants.SEGMENT_SIZE).toInt()
                                    val segment: ChannelSegment
                                    if (head.id != id) {
                                        // When the segment cannot be found, the loop claims the
                                        // next index instead.
                                        segment = channel.findSegmentReceive(id, head) ?: continue
                                    } else {
                                        segment = head
                                    }
                                    val cellResult = channel.updateCellReceive(segment, i, r, waiter)
                                    // A SUSPEND result ends the pass with FAILED_RESULT still set,
                                    // so this pass delivers nothing and the drain stops.
                                    if (cellResult === ChannelConstants.SUSPEND) {
                                        (waiter as Any? as? SegmentWaiter)?.prepareForSuspension(segment, i)
                                        channel.waitExpandBufferCompletion(r)
                                        segment.onSlotCleaned()
                                        break
                                    }
                                    // An unusable cell advances head to its segment. Earlier
                                    // segments are cleaned only while r is below the senders
                                    // counter.
                                    if (cellResult === ChannelConstants.FAILED) {
                                        // the cell cannot be used; move on to the next one
                                        if (r < channel.getSendersCounter()) segment.cleanPrev()
                                        head = segment
                                        continue
                                    }
                                    if (cellResult === ChannelConstants.SUSPEND_NO_WAITER) error("unexpected")
                                    segment.cleanPrev()
                                    result = cellResult
                                    break
                                }
                            }
                        }
                        // A failed receive becomes null, which ends the do-while. Any other result
                        // counts as an element and keeps draining.
                        if (result is FailedResult) {
                            result = null
                        }
                        unit = Unit
                        if (result == null) {
                            handled = null
                        } else {
                            UndeliveredElementHandler.INSTANCE.onUndelivered(result, throwable)
                            handled = unit
                        }

                    } while (handled != null)
                    unit
                }

                2 -> {
                    // Only RESULT_OK is forwarded to the fragment's login client, with the SDK's
                    // callback request-code offset and the result's intent, after checking the SDK
                    // is initialized. Any other code finishes the activity held in extra.
                    val activityResult = p1 as ActivityResult
                    val resultCode = activityResult.resultCode
                    if (resultCode == Activity.RESULT_OK) {
                        val loginClient = (receiver as LoginFragment).getLoginClient()
                        com.facebook.internal.Validate.sdkInitialized()
                        loginClient.onActivityResult(com.facebook.FacebookSdk.callbackRequestCodeOffset, resultCode, activityResult.data)
                    } else {
                        val activity = extra as FragmentActivity
                        activity.finish()
                    }
                    Unit
                }

                3 -> {
                    // The IOException is only cast, not used. The editor is detached while holding
                    // the cache's lock.
                    p1 as IOException
                    val cache = receiver as FileCache
                    val editor = extra as CacheEditor
                    synchronized(cache) {
                        editor.detach()
                    }
                    Unit
                }

                4 -> {
                    // The throwable is ignored; the Runnable in extra is removed from the
                    // dispatcher's handler queue.
                    p1 as Throwable?
                    val dispatcher = receiver as HandlerDispatcher
                    dispatcher.handler.removeCallbacks(extra as Runnable)
                    Unit
                }

                else -> {
                    // Writes the ad value in micros, its currency code, one field fixed to an
                    // empty string, and the report's identifier, network, source name and format
                    // name, each under a key returned by i_2.f.
                    val obj = p1 as JSONObject
                    obj.put(com.facebook.appevents.i_2.f("", ""), (receiver as AdValue).getValueMicros())
                    obj.put(com.facebook.appevents.i_2.f("", ""), receiver.getCurrencyCode())
                    obj.put(com.facebook.appevents.i_2.f("", ""), "")
                    obj.put(com.facebook.appevents.i_2.f("", ""), (extra as AdRevenueReport).details.identifier)
                    obj.put(com.facebook.appevents.i_2.f("", ""), extra.details.network)
                    obj.put(com.facebook.appevents.i_2.f("", ""), extra.source.name)
                    obj.put(com.facebook.appevents.i_2.f("", ""), extra.details.format.name)
                    Unit
                }
            }
        }
    }
