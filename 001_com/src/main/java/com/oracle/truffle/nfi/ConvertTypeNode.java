/*
 * Converts an argument of an NFIType to or from its native form by delegating to a ConvertTypeNode
 * that the type's cached state creates. Both nested nodes follow the same pattern. Up to three
 * distinct TypeCachedState instances, matched by identity, each get their own cached converter
 * child. A fourth distinct state activates doGeneric, which replaces all cached cases and asks the
 * state's factory for an uncached converter on every call. UnsupportedTypeException from the
 * delegate propagates unchanged.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.dsl.Cached;
import com.oracle.truffle.api.dsl.GenerateAOT;
import com.oracle.truffle.api.dsl.GenerateCached;
import com.oracle.truffle.api.dsl.GenerateInline;
import com.oracle.truffle.api.dsl.GenerateUncached;
import com.oracle.truffle.api.dsl.Specialization;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.nodes.Node;

@GenerateAOT
abstract class ConvertTypeNode extends Node {

    abstract Object execute(NFIType type, Object arg) throws UnsupportedTypeException;

    @GenerateUncached
    @GenerateInline
    @GenerateCached(false)
    @GenerateAOT
    abstract static class ConvertToNativeNode extends Node {

        abstract Object executeInlined(Node node, NFIType type, Object arg) throws UnsupportedTypeException;

        /**
         * The guard compares states by reference, so two equal but distinct state objects use
         * separate cache entries. inline = false keeps convertImpl as its own adopted child node.
         */
        @Specialization(guards = "type.cachedState == cachedState", limit = "3")
        Object doCached(NFIType type, Object arg,
                        @Cached("type.cachedState") NFIType.TypeCachedState cachedState,
                        @Cached(value = "cachedState.createToNative()", inline = false) ConvertTypeNode convertImpl) throws UnsupportedTypeException {
            return convertImpl.execute(type, arg);
        }

        /**
         * Replaces doCached: once taken, the cached converters are discarded and every later call
         * resolves its converter through the state's factory.
         */
        @Specialization(replaces = "doCached")
        Object doGeneric(NFIType type, Object arg) throws UnsupportedTypeException {
            return type.cachedState.toNativeFactory.getUncachedInstance().execute(type, arg);
        }
    }

    @GenerateUncached
    @GenerateInline
    @GenerateCached(false)
    @GenerateAOT
    abstract static class ConvertFromNativeNode extends Node {

        abstract Object executeInlined(Node node, NFIType type, Object arg) throws UnsupportedTypeException;

        @Specialization(guards = "type.cachedState == cachedState", limit = "3")
        Object doCached(NFIType type, Object arg,
                        @Cached("type.cachedState") NFIType.TypeCachedState cachedState,
                        @Cached(value = "cachedState.createFromNative()", inline = false) ConvertTypeNode convertImpl) throws UnsupportedTypeException {
            return convertImpl.execute(type, arg);
        }

        @Specialization(replaces = "doCached")
        Object doGeneric(NFIType type, Object arg) throws UnsupportedTypeException {
            return type.cachedState.fromNativeFactory.getUncachedInstance().execute(type, arg);
        }
    }
}
