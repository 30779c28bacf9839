package com.evritor.community.data;

/**
 * The answer to a saved change of the personal details.
 */
public class RetUpdatePersonalInfo extends RetBase {
}
