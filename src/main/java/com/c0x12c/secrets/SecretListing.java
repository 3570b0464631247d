package com.c0x12c.secrets;

import java.util.List;

/** The secrets that one scan found. */
public record SecretListing(List<SecretRef> secrets) {}
