/*
 * Abstract base for chat commands: each subclass supplies a name, description, syntax text and
 * aliases through the constructor, and implements onCommand, which the command manager calls with
 * the parsed arguments once the typed name matches the name or an alias.
 */
package me.Lanviro.Terror.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Command {
    public String name, description, syntax;
    public List<String> aliases = new ArrayList<String>();

    public void setSyntax(String syntax) {
        this.syntax = syntax;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Command(String name, String description, String syntax, String ... aliases) {
        this.name = name;
        this.description = description;
        this.syntax = syntax;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so add or remove on
        // it throws; setAliases is the way to swap in a different list.
        this.aliases = Arrays.asList(aliases);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    /**
     * args holds only the tokens after the command name, while command is the whole message with
     * the prefix already removed.
     */
    public abstract void onCommand(String[] args, String command);

    public String getDescription() {
        return description;
    }

    public String getSyntax() {
        return syntax;
    }

}
