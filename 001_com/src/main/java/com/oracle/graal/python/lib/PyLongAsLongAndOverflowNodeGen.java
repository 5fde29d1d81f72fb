/*
 * Dispatches conversion of an object to a long across five type-specific handlers (int, long,
 * PInt, boolean, native pointer) and a general doObject fallback, any of which may throw
 * OverflowException. The inlined variant keeps a six-bit activation mask in its host's state. It
 * records each handler the first time a matching value arrives, so later calls test only handlers
 * already seen. The uncached variant tests every type on each call. The fallback gets its own
 * FallbackData node, which holds state for an index node and for a nested builtin converter; that
 * converter accepts only the five specific types and throws UnsupportedSpecializationException for
 * anything else.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode.BuiltinPyLongAsLongAndOverflowNode;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holds only static factories and nested node classes; the shared inlined index and builtin nodes
 * below keep no state themselves, reading it from whatever FallbackData is passed to them as the
 * inlining target.
 */
@GeneratedBy(PyLongAsLongAndOverflowNode.class)
public final class PyLongAsLongAndOverflowNodeGen
{

	/**
	 * Updater for FallbackData.fallback_state_0_. Its bits are split between the two nested nodes:
	 * subUpdater(0, 4) gives bits 0–3 to the index node and subUpdater(4, 5) gives bits 4–8 to the
	 * builtin converter, so the two ranges must not overlap.
	 */
	private static final InlineSupport.StateField FALLBACK_PY_LONG_AS_LONG_AND_OVERFLOW_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField
			.create(FallbackData.lookup_(), "fallback_state_0_");
	/**
	 * One index node is shared by every call site; its four state bits and its child reference are
	 * read from the FallbackData passed to doObject, so each call site still keeps separate state.
	 */
	private static final PyNumberIndexNode INLINED_FALLBACK_INDEX_NODE_ = PyNumberIndexNodeGen
			.inline(InlineTarget.create(PyNumberIndexNode.class,
					FALLBACK_PY_LONG_AS_LONG_AND_OVERFLOW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4),
					ReferenceField.create(FallbackData.lookup_(), "fallback_indexNode__field1_", Node.class)));
	private static final BuiltinPyLongAsLongAndOverflowNode INLINED_FALLBACK_RECURSIVE_ = BuiltinPyLongAsLongAndOverflowNodeGen
			.inline(InlineTarget.create(BuiltinPyLongAsLongAndOverflowNode.class,
					FALLBACK_PY_LONG_AS_LONG_AND_OVERFLOW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 5)));
	private static final Uncached UNCACHED = new Uncached();

	@NeverDefault
	public static PyLongAsLongAndOverflowNode getUncached()
	{
		return UNCACHED;
	}

	/**
	 * The required fields are consumed by index in Inlined's constructor: index 0 is the six-bit
	 * state (five type bits plus the fallback bit), and index 1 is the reference that will hold
	 * FallbackData.
	 */
	@NeverDefault
	public static PyLongAsLongAndOverflowNode inline(
			@RequiredFields(
							{
									@RequiredField(bits = 6, value = InlineSupport.StateField.class),
									@RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) })
			InlineTarget target)
	{
		return new PyLongAsLongAndOverflowNodeGen.Inlined(target);
	}

	@GeneratedBy(PyLongAsLongAndOverflowNode.class)
	@DenyReplace
	private static final class Inlined extends PyLongAsLongAndOverflowNode implements UnadoptableNode
	{
		/**
		 * Bits 0–4 mark doInt, doLong, doPInt, doBoolean and doNativePointer as active, and bit 5
		 * marks doObject; this class only ever sets bits and never clears them.
		 */
		private final StateField state_0_;
		/**
		 * Null until the first fallback call creates FallbackData; execute checks it for null
		 * before trusting bit 5.
		 */
		private final ReferenceField<FallbackData> fallback_cache;

		private Inlined(InlineTarget target)
		{
			assert target.getTargetClass().isAssignableFrom(PyLongAsLongAndOverflowNode.class);
			state_0_ = target.getState(0, 6);
			fallback_cache = target.getReference(1, FallbackData.class);
		}

		// The fallback only applies to values no active specialization accepts.
		private boolean fallbackGuard_(int state_0, Node inliningTarget, Object obj)
		{
			// Example: with state 0b100000 (only doObject active), an Integer fails here, so
			// execute falls through to executeAndSpecialize, which sets bit 0 and stores 0b100001
			// rather than routing the int through doObject.
			if ((state_0 & 0b1) == 0 /* is-not doInt(int) */ && obj instanceof Integer)
			{
				return false;
			}
			if ((state_0 & 0b10) == 0 /* is-not doLong(long) */ && obj instanceof Long)
			{
				return false;
			}
			if ((state_0 & 0b100) == 0 /* is-not doPInt(PInt) */ && obj instanceof PInt)
			{
				return false;
			}
			if ((state_0 & 0b1000) == 0 /* is-not doBoolean(boolean) */ && obj instanceof Boolean)
			{
				return false;
			}
			if ((state_0 & 0b10000) == 0 /* is-not doNativePointer(PythonNativeVoidPtr) */ && obj instanceof PythonNativeVoidPtr)
			{
				return false;
			}
			return true;
		}

		@Override
		public long execute(Frame frame, Node inliningTarget, Object obj) throws OverflowException
		{
			// The mask is read once, so every check in this call sees the same value; zero means
			// no handler has run yet and goes straight to specialization.
			int state_0 = state_0_.get(inliningTarget);
			if (state_0 != 0)
			{
				{
					if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && obj instanceof Integer)
					{
						int objJavaInt = (int) obj;
						return doInt(objJavaInt);
					}
				}
				{
					if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && obj instanceof Long)
					{
						long objJavaLong = (long) obj;
						return doLong(objJavaLong);
					}
				}
				{
					if ((state_0 & 0b100) != 0 /* is-active doPInt(PInt) */ && obj instanceof PInt)
					{
						PInt objPInt = (PInt) obj;
						return doPInt(objPInt);
					}
				}
				{
					if ((state_0 & 0b1000) != 0 /* is-active doBoolean(boolean) */ && obj instanceof Boolean)
					{
						boolean objJavaBoolean = (boolean) obj;
						return doBoolean(objJavaBoolean);
					}
				}
				{
					if ((state_0 & 0b10000) != 0 /* is-active doNativePointer(PythonNativeVoidPtr) */ && obj instanceof PythonNativeVoidPtr)
					{
						PythonNativeVoidPtr objPythonNativeVoidPtr = (PythonNativeVoidPtr) obj;
						return doNativePointer(objPythonNativeVoidPtr);
					}
				}
				{
					// Bit 5 alone is not enough: the cache must also be non-null, and the guard
					// must confirm that no inactive type-specific handler could take obj.
					if ((state_0 & 0b100000) != 0 /* is-active doObject */)
					{
						FallbackData fallback_fallbackSlow__cache = fallback_cache
								.get(inliningTarget);
						if (fallback_fallbackSlow__cache != null && fallbackGuard_(state_0, inliningTarget, obj))
						{
							return doObject((VirtualFrame) frame, fallback_fallbackSlow__cache, obj, INLINED_FALLBACK_INDEX_NODE_, INLINED_FALLBACK_RECURSIVE_);
						}
					}
				}
			}
			// Reaching here means no active handler matched; compiled code is invalidated because
			// the mask is about to change.
			CompilerDirectives.transferToInterpreterAndInvalidate();
			return executeAndSpecialize(frame, inliningTarget, obj);
		}

		/**
		 * Tests the types in the same order as execute, ORs in the first matching bit, writes the
		 * mask back, then runs that handler. When no type matches, it always enables the fallback.
		 */
		private long executeAndSpecialize(Frame frame, Node inliningTarget,
				Object obj) throws OverflowException
		{
			int state_0 = state_0_.get(inliningTarget);
			if (obj instanceof Integer)
			{
				int objJavaInt = (int) obj;
				state_0 = state_0 | 0b1 /* add-active doInt(int) */;
				state_0_.set(inliningTarget, state_0);
				return doInt(objJavaInt);
			}
			if (obj instanceof Long)
			{
				long objJavaLong = (long) obj;
				state_0 = state_0 | 0b10 /* add-active doLong(long) */;
				state_0_.set(inliningTarget, state_0);
				return doLong(objJavaLong);
			}
			if (obj instanceof PInt)
			{
				PInt objPInt = (PInt) obj;
				state_0 = state_0 | 0b100 /* add-active doPInt(PInt) */;
				state_0_.set(inliningTarget, state_0);
				return doPInt(objPInt);
			}
			if (obj instanceof Boolean)
			{
				boolean objJavaBoolean = (boolean) obj;
				state_0 = state_0 | 0b1000 /* add-active doBoolean(boolean) */;
				state_0_.set(inliningTarget, state_0);
				return doBoolean(objJavaBoolean);
			}
			if (obj instanceof PythonNativeVoidPtr)
			{
				PythonNativeVoidPtr objPythonNativeVoidPtr = (PythonNativeVoidPtr) obj;
				state_0 = state_0 | 0b10000 /* add-active doNativePointer(PythonNativeVoidPtr) */;
				state_0_.set(inliningTarget, state_0);
				return doNativePointer(objPythonNativeVoidPtr);
			}
			{
				// Each arrival here creates a new FallbackData, adopted as a child of
				// inliningTarget, and stores it over whatever the reference held before.
				FallbackData fallback_fallbackSlow__cache = (inliningTarget.insert((new FallbackData())));
				// The fence orders construction of FallbackData before its publication. The
				// reference is also stored before bit 5 is set, so a reader that sees the bit
				// finds an initialized cache.
				VarHandle.storeStoreFence();
				fallback_cache.set(inliningTarget, fallback_fallbackSlow__cache);
				state_0 = state_0 | 0b100000 /* add-active doObject */;
				state_0_.set(inliningTarget, state_0);
				// FallbackData is passed as the node argument so that the shared inlined index and
				// builtin nodes find their state in it.
				return doObject((VirtualFrame) frame, fallback_fallbackSlow__cache, obj, INLINED_FALLBACK_INDEX_NODE_, INLINED_FALLBACK_RECURSIVE_);
			}
		}
	}

	/**
	 * Tests the same five types in the same order as the inlined path but keeps no state. The
	 * fallback uses the uncached index and builtin nodes and passes inliningTarget where the
	 * inlined path passes FallbackData.
	 */
	@GeneratedBy(PyLongAsLongAndOverflowNode.class)
	@DenyReplace
	private static final class Uncached extends PyLongAsLongAndOverflowNode implements UnadoptableNode
	{
		@Override
		public long execute(Frame frame, Node inliningTarget, Object obj) throws OverflowException
		{
			if (obj instanceof Integer)
			{
				int objJavaInt = (int) obj;
				return doInt(objJavaInt);
			}
			if (obj instanceof Long)
			{
				long objJavaLong = (long) obj;
				return doLong(objJavaLong);
			}
			if (obj instanceof PInt)
			{
				PInt objPInt = (PInt) obj;
				return doPInt(objPInt);
			}
			if (obj instanceof Boolean)
			{
				boolean objJavaBoolean = (boolean) obj;
				return doBoolean(objJavaBoolean);
			}
			if (obj instanceof PythonNativeVoidPtr)
			{
				PythonNativeVoidPtr objPythonNativeVoidPtr = (PythonNativeVoidPtr) obj;
				return doNativePointer(objPythonNativeVoidPtr);
			}
			return doObject((VirtualFrame) frame, inliningTarget, obj, PyNumberIndexNodeGen.getUncached(), BuiltinPyLongAsLongAndOverflowNodeGen.getUncached());
		}
	}

	/**
	 * Narrower converter used by the fallback: the same five handlers with a five-bit mask and no
	 * fallback, so any other type is rejected.
	 */
	@GeneratedBy(PyLongAsLongAndOverflowNode.BuiltinPyLongAsLongAndOverflowNode.class)
	static final class BuiltinPyLongAsLongAndOverflowNodeGen
	{

		private static final Uncached UNCACHED = new Uncached();

		/**
		 * Exception construction sits behind a boundary so that it stays out of compiled code.
		 */
		@CompilerDirectives.TruffleBoundary
		private static UnsupportedSpecializationException newUnsupportedSpecializationException2(
				Node inliningTarget_, Object node, Object obj)
		{
			return new UnsupportedSpecializationException(inliningTarget_, null, node, obj);
		}

		@NeverDefault
		public static BuiltinPyLongAsLongAndOverflowNode getUncached()
		{
			return UNCACHED;
		}

		/**
		 * Needs only the five-bit state; the outer fallback supplies bits 4–8 of FallbackData's
		 * state for it.
		 */
		@NeverDefault
		public static BuiltinPyLongAsLongAndOverflowNode inline(
				@RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineTarget target)
		{
			return new Inlined(target);
		}

		@GeneratedBy(PyLongAsLongAndOverflowNode.BuiltinPyLongAsLongAndOverflowNode.class)
		@DenyReplace
		private static final class Inlined extends BuiltinPyLongAsLongAndOverflowNode implements UnadoptableNode
		{
			private final StateField state_0_;

			private Inlined(InlineTarget target)
			{
				assert target.getTargetClass().isAssignableFrom(BuiltinPyLongAsLongAndOverflowNode.class);
				state_0_ = target.getState(0, 5);
			}

			@Override
			public long execute(Frame frame, Node inliningTarget, Object obj) throws OverflowException
			{
				int state_0 = state_0_.get(inliningTarget);
				// A zero mask skips every test; the first call always goes through
				// executeAndSpecialize.
				if (state_0 != 0)
				{
					{
						if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && obj instanceof Integer)
						{
							int objJavaInt = (int) obj;
							return BuiltinPyLongAsLongAndOverflowNode.doInt(objJavaInt);
						}
					}
					{
						if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && obj instanceof Long)
						{
							long objJavaLong = (long) obj;
							return BuiltinPyLongAsLongAndOverflowNode.doLong(objJavaLong);
						}
					}
					{
						if ((state_0 & 0b100) != 0 /* is-active doPInt(PInt) */ && obj instanceof PInt)
						{
							PInt objPInt = (PInt) obj;
							return BuiltinPyLongAsLongAndOverflowNode.doPInt(objPInt);
						}
					}
					{
						if ((state_0 & 0b1000) != 0 /* is-active doBoolean(boolean) */ && obj instanceof Boolean)
						{
							boolean objJavaBoolean = (boolean) obj;
							return BuiltinPyLongAsLongAndOverflowNode.doBoolean(objJavaBoolean);
						}
					}
					{
						if ((state_0 & 0b10000) != 0 /* is-active doNativePointer(PythonNativeVoidPtr) */ && obj instanceof PythonNativeVoidPtr)
						{
							PythonNativeVoidPtr objPythonNativeVoidPtr = (PythonNativeVoidPtr) obj;
							return BuiltinPyLongAsLongAndOverflowNode.doNativePointer(objPythonNativeVoidPtr);
						}
					}
				}
				// No active handler matched; invalidate before the mask is updated.
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(inliningTarget, obj);
			}

			private long executeAndSpecialize(Node inliningTarget, Object obj)
					throws OverflowException
			{
				int state_0 = state_0_.get(inliningTarget);
				if (obj instanceof Integer)
				{
					int objJavaInt = (int) obj;
					state_0 = state_0 | 0b1 /* add-active doInt(int) */;
					state_0_.set(inliningTarget, state_0);
					return BuiltinPyLongAsLongAndOverflowNode.doInt(objJavaInt);
				}
				if (obj instanceof Long)
				{
					long objJavaLong = (long) obj;
					state_0 = state_0 | 0b10 /* add-active doLong(long) */;
					state_0_.set(inliningTarget, state_0);
					return BuiltinPyLongAsLongAndOverflowNode.doLong(objJavaLong);
				}
				if (obj instanceof PInt)
				{
					PInt objPInt = (PInt) obj;
					state_0 = state_0 | 0b100 /* add-active doPInt(PInt) */;
					state_0_.set(inliningTarget, state_0);
					return BuiltinPyLongAsLongAndOverflowNode.doPInt(objPInt);
				}
				if (obj instanceof Boolean)
				{
					boolean objJavaBoolean = (boolean) obj;
					state_0 = state_0 | 0b1000 /* add-active doBoolean(boolean) */;
					state_0_.set(inliningTarget, state_0);
					return BuiltinPyLongAsLongAndOverflowNode.doBoolean(objJavaBoolean);
				}
				if (obj instanceof PythonNativeVoidPtr)
				{
					PythonNativeVoidPtr objPythonNativeVoidPtr = (PythonNativeVoidPtr) obj;
					state_0 = state_0 | 0b10000 /* add-active doNativePointer(PythonNativeVoidPtr) */;
					state_0_.set(inliningTarget, state_0);
					return BuiltinPyLongAsLongAndOverflowNode.doNativePointer(objPythonNativeVoidPtr);
				}
				// Reached only when obj is none of the five types; the mask is left unchanged, so
				// a later call with a supported type can still specialize.
				throw newUnsupportedSpecializationException2(this, inliningTarget, obj);
			}
		}

		@GeneratedBy(PyLongAsLongAndOverflowNode.BuiltinPyLongAsLongAndOverflowNode.class)
		@DenyReplace
		private static final class Uncached extends BuiltinPyLongAsLongAndOverflowNode implements UnadoptableNode
		{
			@Override
			public long execute(Frame frame, Node inliningTarget, Object obj) throws OverflowException
			{
				if (obj instanceof Integer)
				{
					int objJavaInt = (int) obj;
					return BuiltinPyLongAsLongAndOverflowNode.doInt(objJavaInt);
				}
				if (obj instanceof Long)
				{
					long objJavaLong = (long) obj;
					return BuiltinPyLongAsLongAndOverflowNode.doLong(objJavaLong);
				}
				if (obj instanceof PInt)
				{
					PInt objPInt = (PInt) obj;
					return BuiltinPyLongAsLongAndOverflowNode.doPInt(objPInt);
				}
				if (obj instanceof Boolean)
				{
					boolean objJavaBoolean = (boolean) obj;
					return BuiltinPyLongAsLongAndOverflowNode.doBoolean(objJavaBoolean);
				}
				if (obj instanceof PythonNativeVoidPtr)
				{
					PythonNativeVoidPtr objPythonNativeVoidPtr = (PythonNativeVoidPtr) obj;
					return BuiltinPyLongAsLongAndOverflowNode.doNativePointer(objPythonNativeVoidPtr);
				}
				// Rejects the same inputs as the inlined path: any type outside the five.
				throw BuiltinPyLongAsLongAndOverflowNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
			}
		}
	}

	/**
	 * Per-call-site holder created on the first fallback call. Its state int and child reference
	 * give the shared inlined index and builtin nodes their storage.
	 */
	@GeneratedBy(PyLongAsLongAndOverflowNode.class)
	@DenyReplace
	private static final class FallbackData extends Node
			implements DSLSupport.SpecializationDataNode
	{

		/**
		 * Bits 0–3 belong to the index node and bits 4–8 to the builtin converter.
		 */
		@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
		@Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_indexNode__field1_;

		FallbackData()
		{
		}

		/**
		 * Lets the static updaters reach these private fields; they are looked up by name as
		 * string literals, so renaming a field breaks the lookup.
		 */
		private static MethodHandles.Lookup lookup_()
		{
			return MethodHandles.lookup();
		}
	}
}
