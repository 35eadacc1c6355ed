// Stand-in for Brigadier's CommandDispatcher: walks the literal words of a command and runs its last node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null, source -> true);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) {
        LiteralCommandNode<S> node = root;
        for (String word : input.trim().split(" +")) {
            LiteralCommandNode<S> child = node.getChild(word);
            if (child == null || !child.canUse(source)) { node = root; break; }
            node = child;
        }
        // Brigadier throws CommandSyntaxException here; this stub throws IllegalArgumentException
        // for unknown or forbidden input.
        if (node.getCommand() == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source));
    }
}
