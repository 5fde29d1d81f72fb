/*
 * Offers cached, inlined and uncached forms of a node that passes each object to doObject together
 * with a PyLongAsLongAndOverflowNode and a PRaiseNode. All three forms supply the same kinds of
 * children and differ only in where that state lives: the cached form uses its own fields, the
 * inlined form uses the host's fields, and the uncached form keeps none.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyLongAsLongNode.class)
public final class PyLongAsLongNodeGen extends PyLongAsLongNode
{

	/**
	 * Seven-bit state: bits 0–5 go to the overflow-checking converter (its five type bits plus its
	 * fallback bit) and bit 6 to the raise node. The field and the reference are looked up by
	 * name.
	 */
	private static final InlineSupport.StateField STATE_0_PyLongAsLongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
	private static final PyLongAsLongAndOverflowNode INLINED_PY_LONG_AS_LONG_AND_OVERFLOW_ = PyLongAsLongAndOverflowNodeGen
			.inline(InlineTarget.create(PyLongAsLongAndOverflowNode.class,
					STATE_0_PyLongAsLongNode_UPDATER.subUpdater(0, 6),
					ReferenceField.create(MethodHandles.lookup(), "pyLongAsLongAndOverflow__field1_", Node.class)));
	private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen
			.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PyLongAsLongNode_UPDATER.subUpdater(6, 1)));
	private static final Uncached UNCACHED = new Uncached();

	@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
	@Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongAsLongAndOverflow__field1_;

	private PyLongAsLongNodeGen()
	{
	}

	@Override
	public long execute(Frame frame, Node inliningTarget, Object obj)
	{
		// Passes this as the inlining target and ignores the caller's argument, because the static
		// inlined children keep their state in this node's own fields.
		return doObject((VirtualFrame) frame, this, obj, INLINED_PY_LONG_AS_LONG_AND_OVERFLOW_, INLINED_RAISE_NODE_);
	}

	@NeverDefault
	public static PyLongAsLongNode create()
	{
		return new PyLongAsLongNodeGen();
	}

	@NeverDefault
	public static PyLongAsLongNode getUncached()
	{
		return UNCACHED;
	}

	/**
	 * Index 0 is the seven-bit state and index 1 is the reference that will hold the converter's
	 * FallbackData.
	 */
	@NeverDefault
	public static PyLongAsLongNode inline(
			@RequiredFields(
							{
									@RequiredField(bits = 7, value = InlineSupport.StateField.class),
									@RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) })
			InlineTarget target)
	{
		return new PyLongAsLongNodeGen.Inlined(target);
	}

	@GeneratedBy(PyLongAsLongNode.class)
	@DenyReplace
	private static final class Inlined extends PyLongAsLongNode implements UnadoptableNode
	{
		private final StateField state_0_;
		private final ReferenceField<Node> pyLongAsLongAndOverflow__field1_;
		private final PyLongAsLongAndOverflowNode pyLongAsLongAndOverflow_;
		private final PRaiseNode raiseNode_;

		private Inlined(InlineTarget target)
		{
			assert target.getTargetClass().isAssignableFrom(PyLongAsLongNode.class);
			state_0_ = target.getState(0, 7);
			pyLongAsLongAndOverflow__field1_ = target.getReference(1, Node.class);
			// Builds the children per instance from the host's fields, using the same bit split as
			// the cached form: bits 0–5 for the converter and bit 6 for the raise node.
			pyLongAsLongAndOverflow_ = PyLongAsLongAndOverflowNodeGen.inline(InlineTarget.create(PyLongAsLongAndOverflowNode.class, state_0_.subUpdater(0, 6),
					pyLongAsLongAndOverflow__field1_));
			raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(6, 1)));
		}

		@Override
		public long execute(Frame frame, Node inliningTarget, Object obj)
		{
			// Under assertions, checks that inliningTarget owns the fields these children will
			// read and write.
			assert InlineSupport.validate(inliningTarget, state_0_, pyLongAsLongAndOverflow__field1_, state_0_);
			return doObject((VirtualFrame) frame, inliningTarget, obj, pyLongAsLongAndOverflow_, raiseNode_);
		}
	}

	@GeneratedBy(PyLongAsLongNode.class)
	@DenyReplace
	private static final class Uncached extends PyLongAsLongNode implements UnadoptableNode
	{
		@Override
		public long execute(Frame frame, Node inliningTarget, Object obj)
		{
			// Uses the uncached children, which keep no per-site state.
			return doObject((VirtualFrame) frame, inliningTarget, obj, PyLongAsLongAndOverflowNodeGen.getUncached(), PRaiseNode.getUncached());
		}
	}
}
