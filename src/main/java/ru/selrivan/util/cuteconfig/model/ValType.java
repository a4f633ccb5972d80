/*
 * Tags the kind of configured value: string, list or map.
 */
package ru.selrivan.util.cuteconfig.model;

public enum ValType {
    STRING,
    LIST,
    MAP
}
