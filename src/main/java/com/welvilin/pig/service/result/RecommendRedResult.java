/*
 * Answer of RecoList (recommended influencers). No screen reads it yet, so it holds no members.
 */
package com.welvilin.pig.service.result;

public class RecommendRedResult {
}
