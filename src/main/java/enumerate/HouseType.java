/*
 * Plain enum with no fields; sale and rent are its only values.
 */
package enumerate;

/**
 * House listing kind. The constant name itself ("sale" / "rent") is what is sent to the server as
 * the type value, so the names must stay lower case.
 */
public enum HouseType {
    sale,
    rent
}
