/*
 * Describes the engine's 21 regex options to the polyglot options system, pairing each option key
 * from RegexOptions with its qualified name, help text, usage syntax, category and stability. get
 * looks up one descriptor by its full name, iterator yields all of them in the same alphabetical
 * order, and getSandboxPolicy gives the same policy for any option. Every descriptor is rebuilt on
 * each call, so the class holds no state and nothing is shared between lookups. The switch cases
 * and the list entries use identical builder chains, so adding, renaming or editing an option
 * means changing both places alike, or get and iterator will disagree.
 */
package com.oracle.truffle.regex;

import com.oracle.truffle.api.TruffleOptionDescriptors;
import com.oracle.truffle.api.dsl.GeneratedBy;

import java.util.Iterator;
import java.util.List;

import org.graalvm.options.OptionCategory;
import org.graalvm.options.OptionDescriptor;
import org.graalvm.options.OptionStability;
import org.graalvm.polyglot.SandboxPolicy;

/**
 * Implements TruffleOptionDescriptors, whose three methods below all draw on the same set of
 * option keys declared in RegexOptions.
 */
@GeneratedBy(RegexOptions.class)
final class RegexOptionsOptionDescriptors implements TruffleOptionDescriptors {

    /**
     * Maps a fully qualified option name to a newly built descriptor, matching the exact string
     * including the regex. prefix and its case, so "regex.flavor" and "Flavor" both fall through
     * to null. A null name throws NullPointerException, because a switch on a String dereferences
     * it.
     */
    @Override
    public OptionDescriptor get(String optionName) {
        // Each case returns directly, so there is no fall-through between options; every builder
        // chain sets key, name, deprecation flag, help, usage syntax, category and stability
        // before build().
        switch (optionName) {
            case "regex.AlwaysEager":
            // Empty usageSyntax, as for most options here; only Encoding, Flavor, JavaJDKVersion
            // and MatchingMode list their accepted values.
            return OptionDescriptor.newBuilder(RegexOptions.AlwaysEager, "regex.AlwaysEager").deprecated(false).help("Force eager capture group tracking.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.BooleanMatch":
            return OptionDescriptor.newBuilder(RegexOptions.BooleanMatch, "regex.BooleanMatch").deprecated(false).help("Don't report capture groups, only return a boolean result.").usageSyntax("").category(OptionCategory.USER).stability(OptionStability.STABLE).build();
            case "regex.DumpAutomata":
            // INTERNAL category with EXPERIMENTAL stability is shared by DumpAutomata,
            // DumpAutomataExecution, GenerateInput and RegressionTestMode, while MustAdvance is
            // INTERNAL but STABLE.
            return OptionDescriptor.newBuilder(RegexOptions.DumpAutomata, "regex.DumpAutomata").deprecated(false).help("Dump generated automata to disk. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.DumpAutomataExecution":
            return OptionDescriptor.newBuilder(RegexOptions.DumpAutomataExecution, "regex.DumpAutomataExecution").deprecated(false).help("Dump automata execution traces to disk. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.Encoding":
            // The pipe-separated usage syntax lists the six encoding names a user may give; it is
            // help text carried by the descriptor, and the value type and default come from the
            // RegexOptions.Encoding key.
            return OptionDescriptor.newBuilder(RegexOptions.Encoding, "regex.Encoding").deprecated(false).help("Input string encoding.").usageSyntax("UTF-8|UTF-16|UTF-16-RAW|UTF-32|BYTES|LATIN-1").category(OptionCategory.USER).stability(OptionStability.STABLE).build();
            case "regex.Flavor":
            return OptionDescriptor.newBuilder(RegexOptions.Flavor, "regex.Flavor").deprecated(false).help("Regex flavor to use.").usageSyntax("ECMAScript|JavaUtilPattern|OracleDB|Python|Ruby").category(OptionCategory.USER).stability(OptionStability.STABLE).build();
            case "regex.ForceLinearExecution":
            // The only USER-category option marked EXPERIMENTAL; BooleanMatch, Encoding, Flavor,
            // JavaJDKVersion and MatchingMode are USER and STABLE.
            return OptionDescriptor.newBuilder(RegexOptions.ForceLinearExecution, "regex.ForceLinearExecution").deprecated(false).help("Reject all regexes that cannot be executed in linear time.").usageSyntax("").category(OptionCategory.USER).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.GenerateDFAImmediately":
            return OptionDescriptor.newBuilder(RegexOptions.GenerateDFAImmediately, "regex.GenerateDFAImmediately").deprecated(false).help("Disable lazy DFA generation.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.GenerateInput":
            return OptionDescriptor.newBuilder(RegexOptions.GenerateInput, "regex.GenerateInput").deprecated(false).help("Try to generate strings the given regex would match. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.IgnoreAtomicGroups":
            return OptionDescriptor.newBuilder(RegexOptions.IgnoreAtomicGroups, "regex.IgnoreAtomicGroups").deprecated(false).help("Treat atomic groups the same as regular groups.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.JavaJDKVersion":
            // Usage syntax lists the accepted compatibility numbers as text only; the key in
            // RegexOptions determines the value type and default.
            return OptionDescriptor.newBuilder(RegexOptions.JavaJDKVersion, "regex.JavaJDKVersion").deprecated(false).help("JDK compatibility version for Java flavor.").usageSyntax("21|22|23|24|25").category(OptionCategory.USER).stability(OptionStability.STABLE).build();
            case "regex.MatchingMode":
            // The help text names 'search' as the default mode, but the default itself comes from
            // the RegexOptions.MatchingMode key, so the text and the key must be changed together.
            return OptionDescriptor.newBuilder(RegexOptions.MatchingMode, "regex.MatchingMode").deprecated(false).help("Regex matching mode. Supported modes are: 'search': Default. Search for a match anywhere in the input string. 'match': Anchor match at starting index. 'fullmatch': Anchor match at starting and end index.").usageSyntax("search|match|fullmatch").category(OptionCategory.USER).stability(OptionStability.STABLE).build();
            case "regex.MaxBackTrackerJITSize":
            return OptionDescriptor.newBuilder(RegexOptions.MaxBackTrackerJITSize, "regex.MaxBackTrackerJITSize").deprecated(false).help("Backtracker JIT compilation bailout threshold.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.MaxDFASize":
            return OptionDescriptor.newBuilder(RegexOptions.MaxDFASize, "regex.MaxDFASize").deprecated(false).help("DFA bailout threshold.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.MustAdvance":
            return OptionDescriptor.newBuilder(RegexOptions.MustAdvance, "regex.MustAdvance").deprecated(false).help("Ignore matches that start exactly at the starting index.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.STABLE).build();
            case "regex.PythonLocale":
            // AlwaysEager and this option are the only EXPERT options with EXPERIMENTAL stability;
            // every other EXPERT option here is STABLE.
            return OptionDescriptor.newBuilder(RegexOptions.PythonLocale, "regex.PythonLocale").deprecated(false).help("Locale to use for Python flavor's locale sensitive features.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.QuantifierUnrollLimitGroup":
            return OptionDescriptor.newBuilder(RegexOptions.QuantifierUnrollLimitGroup, "regex.QuantifierUnrollLimitGroup").deprecated(false).help("Group quantifier unroll limit.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.QuantifierUnrollLimitSingleCC":
            return OptionDescriptor.newBuilder(RegexOptions.QuantifierUnrollLimitSingleCC, "regex.QuantifierUnrollLimitSingleCC").deprecated(false).help("Single character class quantifier unroll limit.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.RegressionTestMode":
            return OptionDescriptor.newBuilder(RegexOptions.RegressionTestMode, "regex.RegressionTestMode").deprecated(false).help("Enable regression test mode. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build();
            case "regex.U180EWhitespace":
            return OptionDescriptor.newBuilder(RegexOptions.U180EWhitespace, "regex.U180EWhitespace").deprecated(false).help("Treat 0x180E MONGOLIAN VOWEL SEPARATOR as white space. Applies to ECMAScriptFlavor only.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
            case "regex.Validate":
            // Last case; any name not matched above, such as a misspelling or an option from
            // another namespace, reaches the null return below.
            return OptionDescriptor.newBuilder(RegexOptions.Validate, "regex.Validate").deprecated(false).help("Don't generate a regex matcher, just check for syntax errors.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build();
        }
        // Returning null instead of throwing lets a caller probe names without exception handling;
        // getSandboxPolicy uses this to assert that a name is known.
        return null;
    }

    /**
     * Returns SandboxPolicy.TRUSTED for every name. The assert runs only with assertions enabled,
     * so in normal runs an unknown or even null name still yields TRUSTED without calling get.
     */
    @Override
    public SandboxPolicy getSandboxPolicy(String optionName) {
        // Membership is checked through get, so with assertions on, an unknown name fails with an
        // AssertionError carrying the name, while a null name throws NullPointerException from
        // get's switch first.
        assert get(optionName) != null : "Unknown option " + optionName;
        return SandboxPolicy.TRUSTED;
    }

    /**
     * Builds a fresh List.of with one descriptor per option, in the same alphabetical order as the
     * switch in get, and returns its iterator; the list is unmodifiable, so remove on the iterator
     * throws UnsupportedOperationException. Each call allocates all 21 descriptors again, so two
     * iterations yield new objects.
     */
    @Override
    public Iterator<OptionDescriptor> iterator() {
        // The entries must match the switch cases in get field for field, because a caller may
        // list options through this iterator and then resolve one of them by name through get.
        return List.of(
            OptionDescriptor.newBuilder(RegexOptions.AlwaysEager, "regex.AlwaysEager").deprecated(false).help("Force eager capture group tracking.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.BooleanMatch, "regex.BooleanMatch").deprecated(false).help("Don't report capture groups, only return a boolean result.").usageSyntax("").category(OptionCategory.USER).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.DumpAutomata, "regex.DumpAutomata").deprecated(false).help("Dump generated automata to disk. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.DumpAutomataExecution, "regex.DumpAutomataExecution").deprecated(false).help("Dump automata execution traces to disk. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.Encoding, "regex.Encoding").deprecated(false).help("Input string encoding.").usageSyntax("UTF-8|UTF-16|UTF-16-RAW|UTF-32|BYTES|LATIN-1").category(OptionCategory.USER).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.Flavor, "regex.Flavor").deprecated(false).help("Regex flavor to use.").usageSyntax("ECMAScript|JavaUtilPattern|OracleDB|Python|Ruby").category(OptionCategory.USER).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.ForceLinearExecution, "regex.ForceLinearExecution").deprecated(false).help("Reject all regexes that cannot be executed in linear time.").usageSyntax("").category(OptionCategory.USER).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.GenerateDFAImmediately, "regex.GenerateDFAImmediately").deprecated(false).help("Disable lazy DFA generation.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.GenerateInput, "regex.GenerateInput").deprecated(false).help("Try to generate strings the given regex would match. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.IgnoreAtomicGroups, "regex.IgnoreAtomicGroups").deprecated(false).help("Treat atomic groups the same as regular groups.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.JavaJDKVersion, "regex.JavaJDKVersion").deprecated(false).help("JDK compatibility version for Java flavor.").usageSyntax("21|22|23|24|25").category(OptionCategory.USER).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.MatchingMode, "regex.MatchingMode").deprecated(false).help("Regex matching mode. Supported modes are: 'search': Default. Search for a match anywhere in the input string. 'match': Anchor match at starting index. 'fullmatch': Anchor match at starting and end index.").usageSyntax("search|match|fullmatch").category(OptionCategory.USER).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.MaxBackTrackerJITSize, "regex.MaxBackTrackerJITSize").deprecated(false).help("Backtracker JIT compilation bailout threshold.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.MaxDFASize, "regex.MaxDFASize").deprecated(false).help("DFA bailout threshold.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.MustAdvance, "regex.MustAdvance").deprecated(false).help("Ignore matches that start exactly at the starting index.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.PythonLocale, "regex.PythonLocale").deprecated(false).help("Locale to use for Python flavor's locale sensitive features.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.QuantifierUnrollLimitGroup, "regex.QuantifierUnrollLimitGroup").deprecated(false).help("Group quantifier unroll limit.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.QuantifierUnrollLimitSingleCC, "regex.QuantifierUnrollLimitSingleCC").deprecated(false).help("Single character class quantifier unroll limit.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.RegressionTestMode, "regex.RegressionTestMode").deprecated(false).help("Enable regression test mode. For internal testing only.").usageSyntax("").category(OptionCategory.INTERNAL).stability(OptionStability.EXPERIMENTAL).build(),
            OptionDescriptor.newBuilder(RegexOptions.U180EWhitespace, "regex.U180EWhitespace").deprecated(false).help("Treat 0x180E MONGOLIAN VOWEL SEPARATOR as white space. Applies to ECMAScriptFlavor only.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build(),
            OptionDescriptor.newBuilder(RegexOptions.Validate, "regex.Validate").deprecated(false).help("Don't generate a regex matcher, just check for syntax errors.").usageSyntax("").category(OptionCategory.EXPERT).stability(OptionStability.STABLE).build()).iterator();
    }
}
