/*
 * Runs an import statement through doImport, caching the from-list array and an ImportName child
 * on the first call. That call stores fromList in cachedFromList_, adopts a new ImportName node,
 * and then makes state_0_ nonzero. Later calls pass both the current fromList and the cached one,
 * so the cached array is always the one seen first. The Uncached variant passes the current
 * fromList in both places and an uncached ImportName.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.nodes.statement.AbstractImportNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ImportNode.class)
public final class ImportNodeGen extends ImportNode {

    private static final Uncached UNCACHED = new Uncached();

    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * dimensions = 1 makes the array elements compilation-final as well, so the cached array's
     * contents must not change after caching.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private TruffleString[] cachedFromList_;
    @Node.Child private AbstractImportNode.ImportName importName_;

    private ImportNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, TruffleString name, java.lang.Object ignored, TruffleString[] fromList, int level) {
        {
            int state_0 = state_0_;
            // Any nonzero state counts as active. The null checks guard against a partly
            // initialized node.
            if (state_0 != 0 /* is-active doImport(frame, name, ignored, fromList, level) */ && cachedFromList_ != null && importName_ != null) {
                return doImport(frameValue, name, ignored, fromList, level, cachedFromList_, importName_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, name, ignored, fromList, level);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, TruffleString name, java.lang.Object ignored, TruffleString[] fromList, int level) {
        int state_0 = state_0_;
        // A null fromList throws NullPointerException here, before anything is cached, so the
        // first call needs a non-null array.
        Objects.requireNonNull(fromList, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders earlier writes before the array is published to other threads.
        VarHandle.storeStoreFence();
        this.cachedFromList_ = fromList;
        // insert adopts the ImportName node as this node's child.
        AbstractImportNode.ImportName importName = this.insert(AbstractImportNodeFactory.ImportNameNodeGen.create());
        Objects.requireNonNull(importName, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        importName_ = importName;
        // Set last, after both caches are stored, so execute never sees the flag without them.
        this.state_0_ = state_0 = state_0 | 0b1 /* add-active  doImport(frame, name, ignored, fromList, level) */;
        // On this first call the current and cached from-lists are the same array.
        return doImport(frameValue, name, ignored, fromList, level, fromList, importName);
    }

    @NeverDefault
    public static ImportNode create() {
        return new ImportNodeGen();
    }

    @NeverDefault
    public static ImportNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ImportNode.class)
    @DenyReplace
    private static final class Uncached extends ImportNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, TruffleString name, java.lang.Object ignored, TruffleString[] fromList, int level) {
            // Passes the same array as both the current and the cached from-list, because nothing
            // is cached here.
            return doImport(frameValue, name, ignored, fromList, level, fromList, AbstractImportNode.ImportName.getUncached());
        }
    }
}
