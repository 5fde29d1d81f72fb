/*
 * Lets interop messages sent to a PythonCextBuiltins.CApiBuiltinExecutable reach that object.
 * execute goes to the Execute.doExecute or Execute.doFallback helpers. isExecutable, isPointer,
 * asPointer and toNative go to the receiver's own methods. The cached form keeps a short linked
 * list of receivers, each with its own ExecuteCApiBuiltinNode. When that list is full, it routes
 * further receivers to the fallback. The uncached form fetches a call node on every invocation.
 * The static initializer registers the export, and InteropLibraryExports then picks the Cached or
 * Uncached form for each library instance.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextBuiltins.CApiBuiltinExecutable.class)
final class CApiBuiltinExecutableGen {
    /**
     * Resolved once per class load and used only inside assertions, to check that receivers do not
     * also declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs during class initialization, so the export is registered before any InteropLibrary
        // lookup can reach a CApiBuiltinExecutable through it.
        LibraryExport.register(PythonCextBuiltins.CApiBuiltinExecutable.class, new InteropLibraryExports());
    }

    private CApiBuiltinExecutableGen() {
    }

    @GeneratedBy(PythonCextBuiltins.CApiBuiltinExecutable.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonCextBuiltins.CApiBuiltinExecutable.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonCextBuiltins.CApiBuiltinExecutable;
            // Every call returns a fresh Uncached instance; it holds no fields, so nothing is
            // shared or kept between calls.
            InteropLibrary uncached_ = new Uncached();
            return uncached_;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonCextBuiltins.CApiBuiltinExecutable;
            return new Cached();
        }

        @GeneratedBy(PythonCextBuiltins.CApiBuiltinExecutable.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Gives volatile reads and compare-and-set on execute_cache, so threads that
             * specialize at the same time cannot overwrite each other's list heads.
             */
            static final InlineSupport.ReferenceField<InteropLibraryExports.Cached.ExecuteData> EXECUTE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "execute_cache", InteropLibraryExports.Cached.ExecuteData.class);
            /**
             * Bit 0b1 means at least one cache entry was published, and bit 0b10 means the
             * fallback path is active. Both bits are only ever added, never cleared, so zero means
             * this node has not yet handled any receiver.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            /**
             * Head of the cache list; new entries are prepended, so the most recently added
             * receiver is checked first.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private InteropLibraryExports.Cached.ExecuteData execute_cache;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonCextBuiltins.CApiBuiltinExecutable) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Accepts any CApiBuiltinExecutable, so one Cached node can see several distinct
                // receivers; execute tells them apart by identity.
                return receiver instanceof PythonCextBuiltins.CApiBuiltinExecutable;
            }

            @Override
            @ExplodeLoop
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                int state = stateBits;
                if (state != 0) {
                    // Uses a reference comparison, so an entry matches only the very same object
                    // it was created for.
                    if ((state & 0b1) != 0) /* is-state_0 */ {
                        for (InteropLibraryExports.Cached.ExecuteData cacheEntry = execute_cache; cacheEntry != null; cacheEntry = cacheEntry.next) {
                            if (executable_ == cacheEntry.cachedSelf) {
                                return PythonCextBuiltins.CApiBuiltinExecutable.Execute.doExecute(executable_, arguments, cacheEntry.cachedSelf, cacheEntry.call);
                            }
                        }
                    }
                    // Checked only after the cache walk, so a receiver that already has an entry
                    // keeps using its own call node even after the fallback was switched on.
                    if ((state & 0b10) != 0) /* is-state_0 is-active_fallback */ {
                        return PythonCextBuiltins.CApiBuiltinExecutable.Execute.doFallback(executable_, arguments);
                    }
                }
                // Reached on the first call, or when a receiver is not in the list and the
                // fallback is not yet active; compiled code is invalidated because stateBits and
                // the list are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(executable_, arguments);
            }

            private Object executeAndSpecialize(PythonCextBuiltins.CApiBuiltinExecutable executable, Object[] arguments) {
                int state = stateBits;
                InteropLibraryExports.Cached.ExecuteData cacheEntry1_;
                // Retry until the cache entry is found, the cache is full, or the new entry is published.
                while (true) {
                    // Counts the entries passed without a match; this count is the cache size used
                    // for the limit below.
                    int count1_ = 0;
                    cacheEntry1_ = EXECUTE_CACHE_UPDATER.getVolatile(this);
                    InteropLibraryExports.Cached.ExecuteData originalCacheEntry_ = cacheEntry1_;
                    while (cacheEntry1_ != null && !(executable == cacheEntry1_.cachedSelf)) {
                        count1_++;
                        cacheEntry1_ = cacheEntry1_.next;
                    }
                    // Stops on a hit or once three entries exist. Example: with entries for
                    // receivers A, B and C, a new receiver D walks past three entries, count1_
                    // becomes 3, and the loop breaks with cacheEntry1_ null, so D goes to the
                    // fallback.
                    if (cacheEntry1_ != null || count1_ >= 3) {
                        break;
                    }
                    // The new entry links to the head read at the top of this pass, and insert
                    // adopts it as a child of this node before it is published.
                    cacheEntry1_ = this.insert(new InteropLibraryExports.Cached.ExecuteData(originalCacheEntry_));
                    cacheEntry1_.cachedSelf = executable;
                    // Each cached receiver gets its own call node, created for that receiver and
                    // adopted by its entry rather than by this node.
                    cacheEntry1_.call = cacheEntry1_.insert(PythonCextBuiltins.ExecuteCApiBuiltinNode.create(cacheEntry1_.cachedSelf));
                    // Fails if another thread replaced the head since it was read; the loop then
                    // rereads, may find this receiver already added or the list full, and the
                    // unpublished entry is discarded.
                    if (EXECUTE_CACHE_UPDATER.compareAndSet(this, originalCacheEntry_, cacheEntry1_)) {
                        state = state | 0b1 /* add-state_0 */;
                        stateBits = state;
                        break;
                    }
                }
                // Non-null means either an existing entry for this receiver or the one just
                // published.
                if (cacheEntry1_ != null) {
                    return PythonCextBuiltins.CApiBuiltinExecutable.Execute.doExecute(executable, arguments, cacheEntry1_.cachedSelf, cacheEntry1_.call);
                }
                // Keeps bit 0b1 if it was set, so cached receivers still take the fast path while
                // all new ones use doFallback.
                state = state | 0b10 /* add-state_0 is-active_fallback */;
                stateBits = state;
                return PythonCextBuiltins.CApiBuiltinExecutable.Execute.doFallback(executable, arguments);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                // Reads the answer from the receiver itself; no cached state is involved.
                return executable_.isExecutable();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                return executable_.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                return executable_.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                executable_.toNative();
            }

            @GeneratedBy(PythonCextBuiltins.CApiBuiltinExecutable.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Points at the entry that was the head when this one was created; this field is
                 * set only in the constructor.
                 */
                @Node.Child InteropLibraryExports.Cached.ExecuteData next;
                /**
                 * Assigned once, before the entry is published, and compiled code may fold it to a
                 * constant after that.
                 */
                @CompilerDirectives.CompilationFinal PythonCextBuiltins.CApiBuiltinExecutable cachedSelf;
                /**
                 * Call node bound to cachedSelf and used only for that receiver.
                 */
                @Node.Child PythonCextBuiltins.ExecuteCApiBuiltinNode call;

                ExecuteData(InteropLibraryExports.Cached.ExecuteData next) {
                    this.next = next;
                }

            }
        }

        @GeneratedBy(PythonCextBuiltins.CApiBuiltinExecutable.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonCextBuiltins.CApiBuiltinExecutable) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Same receiver test as the cached form, so any library instance accepts the same
                // set of objects.
                return receiver instanceof PythonCextBuiltins.CApiBuiltinExecutable;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... arguments) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Implicit receiver conversion to CApiBuiltinExecutable.
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                PythonCextBuiltins.CApiBuiltinExecutable cachedSelf__ = executable_;
                // Fetches a call node for this receiver on each invocation. There is no receiver
                // cache and no fallback path, so every call goes through doExecute.
                PythonCextBuiltins.ExecuteCApiBuiltinNode call__ = PythonCextBuiltins.ExecuteCApiBuiltinNode.getUncached(cachedSelf__);
                return PythonCextBuiltins.CApiBuiltinExecutable.Execute.doExecute(executable_, arguments, cachedSelf__, call__);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Implicit receiver conversion to CApiBuiltinExecutable.
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                // Delegates to the receiver directly, with no library state involved.
                return executable_.isExecutable();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Implicit receiver conversion to CApiBuiltinExecutable.
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                return executable_.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Implicit receiver conversion to CApiBuiltinExecutable.
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                // As in the cached form, an UnsupportedMessageException from the receiver is not
                // caught here.
                return executable_.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Implicit receiver conversion to CApiBuiltinExecutable.
                PythonCextBuiltins.CApiBuiltinExecutable executable_ = (PythonCextBuiltins.CApiBuiltinExecutable)receiver;
                // Conversion is left entirely to the receiver; this method adds no checks beyond
                // the accepts assertion.
                executable_.toNative();
            }

        }
    }
}
