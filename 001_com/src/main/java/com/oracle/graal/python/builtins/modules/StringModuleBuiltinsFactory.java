/*
 * Provides the executable nodes and singleton factories for two one-argument string-module
 * builtins, FormaterParserNode and FormatterFieldNameSplitNode. Both nodes run the same way.
 * executeWithoutClinic checks that bit 0 of state_ is set, the argument is a TruffleString and the
 * IndirectCallData cache exists, and if so calls the inherited formatterParser with that cache.
 * Otherwise it drops to the interpreter, creates the cache, sets bit 0 and makes the same call. An
 * argument that is not a TruffleString goes through executeAndSpecialize on every call and ends in
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.StringModuleBuiltins.FormaterParserNode;
import com.oracle.graal.python.builtins.modules.StringModuleBuiltins.FormatterFieldNameSplitNode;
import com.oracle.graal.python.builtins.objects.iterator.PSequenceIterator;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryClinicBuiltinNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StringModuleBuiltins.class)
public final class StringModuleBuiltinsFactory {

    /**
     * List.of returns an immutable list, with the parser factory first and the field-name-split
     * factory second.
     */
    public static List<NodeFactory<? extends PythonUnaryClinicBuiltinNode>> getFactories() {
        return List.of(FormaterParserNodeFactory.getInstance(), FormatterFieldNameSplitNodeFactory.getInstance());
    }

    @GeneratedBy(StringModuleBuiltins.FormaterParserNode.class)
    static final class FormaterParserNodeFactory implements NodeFactory<FormaterParserNode> {

        @GeneratedBy(FormaterParserNode.class)
        static final class FormaterParserNodeGen extends FormaterParserNode {

            /**
             * Bit 0 marks the TruffleString specialization as active. No other bit is read or set.
             */
            @CompilationFinal private int state_;

            /**
             * Created once on the first TruffleString call and reused on every later call.
             * Compilation-final lets compiled code treat the field as a constant.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;

            private FormaterParserNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object stringObj) {
                int stateValue0 = this.state_;
                Object string__ = stringObj;
                // Even with bit 0 set, an argument of another type fails the instanceof test. It
                // is sent to executeAndSpecialize, which throws for it.
                if ((stateValue0 & 0b1) != 0 /* is-active formatterParser(TruffleString, IndirectCallData) */ && string__ instanceof TruffleString && this.indirectCallData_ != null) {
                    TruffleString string_ = (TruffleString) string__;
                    return formatterParser(frameValue, string_, this.indirectCallData_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, stringObj);
                }
            }

            /**
             * Runs only in the interpreter, after the fast path has failed. It re-checks the
             * argument type itself instead of trusting the caller.
             */
            private PSequenceIterator executeAndSpecialize(VirtualFrame frameValue, Object string) {
                int stateValue0 = this.state_;
                if (string instanceof TruffleString) {
                    TruffleString string1 = (TruffleString) string;
                    // The call data is created by passing this node, so each node instance gets
                    // its own cache rather than a shared one.
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the store of indirectCallData_ before the state_ update, so a reader
                    // that sees bit 0 also sees the cache.
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    this.state_ = stateValue0 = stateValue0 | 0b1 /* add-active formatterParser(TruffleString, IndirectCallData) */;
                    return formatterParser(frameValue, string1, indirectCallData__);
                }
                // Reached for any argument that is not a TruffleString, such as an int. The node
                // has no child nodes, so null is passed for them, and only the offending value is
                // reported.
                throw new UnsupportedSpecializationException(this, null, string);
            }

        }

        private static final FormaterParserNodeFactory FORMATER_PARSER_NODE_FACTORY_INSTANCE = new FormaterParserNodeFactory();

        private FormaterParserNodeFactory() {
        }

        @Override
        public Class<FormaterParserNode> getNodeClass() {
            return FormaterParserNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching createNode, which accepts only an empty
            // bindings array.
            return List.of(List.of());
        }

        @Override
        public FormaterParserNode createNode(Object... bindings) {
            // Any non-empty bindings array is rejected. For example, createNode(x) throws
            // IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FormaterParserNode> getInstance() {
            return FORMATER_PARSER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FormaterParserNode create() {
            return new FormaterParserNodeGen();
        }
    }

    /**
     * Mirrors FormaterParserNodeFactory with its own state_ and IndirectCallData fields. Its
     * executeAndSpecialize declares Object as the return type rather than PSequenceIterator.
     */
    @GeneratedBy(StringModuleBuiltins.FormatterFieldNameSplitNode.class)
    static final class FormatterFieldNameSplitNodeFactory implements NodeFactory<FormatterFieldNameSplitNode> {

        @GeneratedBy(FormatterFieldNameSplitNode.class)
        static final class FormatterFieldNameSplitNodeGen extends FormatterFieldNameSplitNode {

            @CompilationFinal private int state_;

            @CompilationFinal private IndirectCallData indirectCallData_;

            private FormatterFieldNameSplitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object fieldNameObj) {
                int stateValue0 = this.state_;
                Object fieldName__ = fieldNameObj;
                // The same three-part guard as the parser node. The state bit, the TruffleString
                // type and a non-null cache must all hold for the fast path.
                if ((stateValue0 & 0b1) != 0 /* is-active formatterParser(TruffleString, IndirectCallData) */ && fieldName__ instanceof TruffleString && this.indirectCallData_ != null) {
                    TruffleString fieldName_ = (TruffleString) fieldName__;
                    return formatterParser(frameValue, fieldName_, this.indirectCallData_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, fieldNameObj);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fieldName) {
                int stateValue0 = this.state_;
                if (fieldName instanceof TruffleString) {
                    TruffleString fieldName1 = (TruffleString) fieldName;
                    // Builds a call-data cache for this node only. It is checked for null before
                    // being published, since the fast path treats null as not yet initialized.
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the cache before the state bit, as in the parser node, so a reader
                    // never sees bit 0 without the cache.
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    this.state_ = stateValue0 = stateValue0 | 0b1 /* add-active formatterParser(TruffleString, IndirectCallData) */;
                    return formatterParser(frameValue, fieldName1, indirectCallData__);
                }
                // Thrown for every non-TruffleString field name, on every call, because that case
                // never sets a state bit.
                throw new UnsupportedSpecializationException(this, null, fieldName);
            }

        }

        private static final FormatterFieldNameSplitNodeFactory FORMATTER_FIELD_NAME_SPLIT_NODE_FACTORY_INSTANCE = new FormatterFieldNameSplitNodeFactory();

        private FormatterFieldNameSplitNodeFactory() {
        }

        @Override
        public Class<FormatterFieldNameSplitNode> getNodeClass() {
            return FormatterFieldNameSplitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FormatterFieldNameSplitNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FormatterFieldNameSplitNode> getInstance() {
            return FORMATTER_FIELD_NAME_SPLIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FormatterFieldNameSplitNode create() {
            return new FormatterFieldNameSplitNodeGen();
        }
    }
}
