/*
 * Supplies an inlined form of the node that turns a PStringIO buffer into a TruffleString. Its two
 * state bits and one node reference live in fields of the host node passed as arg0Value. Bit 1
 * records the doCached path, taken when hasCache is true for the StringIO. Bit 2 records the
 * doUncached path, which needs a TruffleStringBuilder.ToStringNode kept in the reference field.
 * execute tries the recorded paths first and otherwise drops to the interpreter to record a new
 * one.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PStringIO.class)
public final class PStringIOFactory {
    @GeneratedBy(PStringIO.PStringIOBufToStringNode.class)
    static final class PStringIOBufToStringNodeGen {
        @NeverDefault
        public static PStringIO.PStringIOBufToStringNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PStringIO.PStringIOBufToStringNode.class)
        @DenyReplace
        private static final class Inlined extends PStringIO.PStringIOBufToStringNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleStringBuilder.ToStringNode> uncached_toStringNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PStringIO.PStringIOBufToStringNode.class);

                // State slot 0 holds the two path bits and reference slot 1 holds the
                // ToStringNode, and both are stored in the host node rather than in this object.
                this.state_0_ = target.getState(0, 2);
                this.uncached_toStringNode_ = target.getReference(1, TruffleStringBuilder.ToStringNode.class);
            }

            TruffleString execute(Node arg0Value, PStringIO arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // A state of 0 means no path has been taken yet, so the first call always reaches
                // executeAndSpecialize.
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && hasCache(arg1Value)) {
                        return this.doCached(arg1Value);
                    }

                    if ((state_0 & 2) != 0) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.uncached_toStringNode_.get(arg0Value);
                        // The null check avoids using the reference before it has been stored.
                        // hasCache is tested again because one host can see StringIOs in either
                        // mode.
                        if (toStringNode__ != null && !hasCache(arg1Value)) {
                            return this.doUncached(arg1Value, toStringNode__);
                        }
                    }
                }

                // Reaching this point means no recorded path fits, so compiled code is invalidated
                // before a new path is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(arg0Value, arg1Value);
            }

            private TruffleString executeAndSpecialize(Node arg0Value, PStringIO arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // For example, if a first call sees hasCache true, the state becomes 1. A later
                // call with hasCache false adds bit 2, making the state 3, after which execute
                // serves both kinds without respecialising.
                if (hasCache(arg1Value)) {
                    state_0 |= 1;
                    this.state_0_.set(arg0Value, state_0);
                    return this.doCached(arg1Value);
                } else if (!hasCache(arg1Value)) {
                    TruffleStringBuilder.ToStringNode toStringNode__ = arg0Value.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the insertion of the node before the reference is stored,
                    // so a thread that reads the reference sees a fully built node. The state bit
                    // is set only after both.
                    VarHandle.storeStoreFence();
                    this.uncached_toStringNode_.set(arg0Value, toStringNode__);
                    state_0 |= 2;
                    this.state_0_.set(arg0Value, state_0);
                    return this.doUncached(arg1Value, toStringNode__);
                } else {
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
            }
        }
    }
}
