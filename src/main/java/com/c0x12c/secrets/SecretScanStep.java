package com.c0x12c.secrets;

/** One progress step reported during a scan. */
public record SecretScanStep(String message) {}
