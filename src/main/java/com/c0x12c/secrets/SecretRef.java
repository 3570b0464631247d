package com.c0x12c.secrets;

/** One secret a scanner found, by its key in that scanner's source. */
public record SecretRef(String key) {}
