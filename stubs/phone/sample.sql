-- Sample data of the phone's stand-in (stubs/phone/java/phone/PhoneProvider.java): the rows of its
-- tables, one statement per line. Call dates are relative to the moment the data is loaded (today's
-- calls no earlier than midnight).
INSERT INTO sims (slot, account_id, label, number) VALUES (0, '1', 'SIM 1', '+16505550100');
INSERT INTO sims (slot, account_id, label, number) VALUES (1, '2', 'SIM 2', '+16505550111');

INSERT INTO groups (_id, sourceid, title, notes, account_name, account_type) VALUES (1, 'family', 'Family', 'Close family', 'alex@example.com', 'com.google');
INSERT INTO groups (_id, sourceid, title, notes, account_name, account_type) VALUES (2, 'friends', 'Friends', NULL, 'alex@example.com', 'com.google');

INSERT INTO contacts (_id, display_name, starred) VALUES (1, 'Alice Martin', 1);
INSERT INTO contacts (_id, display_name, starred) VALUES (2, 'Bob Chen', 0);
INSERT INTO contacts (_id, display_name, starred) VALUES (3, 'Carla Diaz', 1);
INSERT INTO contacts (_id, display_name, starred) VALUES (4, 'David Okafor', 0);
INSERT INTO contacts (_id, display_name, starred) VALUES (5, 'Emma Larsen', 0);
INSERT INTO contacts (_id, display_name, starred) VALUES (6, 'Farid Haddad', 0);
INSERT INTO contacts (_id, display_name, starred) VALUES (7, 'Grace Kim', 0);
INSERT INTO contacts (_id, display_name, starred) VALUES (8, 'Henry Larkin', 0);

INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (1, 1, 'alex@example.com', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (2, 2, 'alex@example.com', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (3, 3, 'alex@example.com', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (4, 4, 'alex@example.com', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (5, 5, 'alex@example.com', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (6, 6, 'alex.work@example.org', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (7, 7, 'alex.work@example.org', 'com.google');
INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (8, 8, 'alex.work@example.org', 'com.google');

-- Names: data1 display name, data2 given name, data3 family name.
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (1, 'vnd.android.cursor.item/name', 'Alice Martin', 'Alice', 'Martin');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (2, 'vnd.android.cursor.item/name', 'Bob Chen', 'Bob', 'Chen');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (3, 'vnd.android.cursor.item/name', 'Carla Diaz', 'Carla', 'Diaz');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (4, 'vnd.android.cursor.item/name', 'David Okafor', 'David', 'Okafor');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (5, 'vnd.android.cursor.item/name', 'Emma Larsen', 'Emma', 'Larsen');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (6, 'vnd.android.cursor.item/name', 'Farid Haddad', 'Farid', 'Haddad');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (7, 'vnd.android.cursor.item/name', 'Grace Kim', 'Grace', 'Kim');
INSERT INTO data (raw_contact_id, mimetype, data1, data2, data3) VALUES (8, 'vnd.android.cursor.item/name', 'Henry Larkin', 'Henry', 'Larkin');

-- Phones: data1 number, data2 type (1 home, 2 mobile, 3 work), data3 label, data4 normalized number.
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (1, 'vnd.android.cursor.item/phone_v2', 1, '+1 650-555-0101', '2', '+16505550101');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (2, 'vnd.android.cursor.item/phone_v2', 1, '(650) 555-0102', '2', '+16505550102');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (2, 'vnd.android.cursor.item/phone_v2', 0, '(650) 555-0103', '3', '+16505550103');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (3, 'vnd.android.cursor.item/phone_v2', 1, '650-555-0104', '2', '+16505550104');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (4, 'vnd.android.cursor.item/phone_v2', 1, '650-555-0105', '1', '+16505550105');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (5, 'vnd.android.cursor.item/phone_v2', 1, '650-555-0106', '2', '+16505550106');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data3, data4) VALUES (6, 'vnd.android.cursor.item/phone_v2', 1, '650-555-0107', '0', 'Office', '+16505550107');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (7, 'vnd.android.cursor.item/phone_v2', 1, '650-555-0108', '3', '+16505550108');
INSERT INTO data (raw_contact_id, mimetype, is_primary, data1, data2, data4) VALUES (8, 'vnd.android.cursor.item/phone_v2', 1, '650-555-1234', '2', '+16505551234');

-- E-mails (data1 address, data2 type: 1 home, 2 work), a birthday (data1 date, data2 type 3), a note.
INSERT INTO data (raw_contact_id, mimetype, data1, data2) VALUES (1, 'vnd.android.cursor.item/email_v2', 'alice@example.com', '1');
INSERT INTO data (raw_contact_id, mimetype, data1, data2) VALUES (2, 'vnd.android.cursor.item/email_v2', 'bob.chen@example.com', '2');
INSERT INTO data (raw_contact_id, mimetype, data1, data2) VALUES (6, 'vnd.android.cursor.item/email_v2', 'farid@example.org', '2');
INSERT INTO data (raw_contact_id, mimetype, data1, data2) VALUES (1, 'vnd.android.cursor.item/contact_event', '1990-04-12', '3');
INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (3, 'vnd.android.cursor.item/note', 'Met at the design conference');

-- Group memberships: data1 is the group's row id.
INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (1, 'vnd.android.cursor.item/group_membership', '1');
INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (4, 'vnd.android.cursor.item/group_membership', '1');
INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (2, 'vnd.android.cursor.item/group_membership', '2');
INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (3, 'vnd.android.cursor.item/group_membership', '2');

-- Calls: type 1 incoming, 2 outgoing, 3 missed, 4 voicemail, 5 rejected, 6 blocked; subscription_id is the SIM's account id.
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550101', max(CAST(strftime('%s', 'now', '-5 minutes') AS INTEGER), CAST(strftime('%s', 'now', 'start of day') AS INTEGER)) * 1000, 125, 1, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+14155550199', max(CAST(strftime('%s', 'now', '-20 minutes') AS INTEGER), CAST(strftime('%s', 'now', 'start of day') AS INTEGER)) * 1000, 0, 3, 'US', 0, 1, '2');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550102', max(CAST(strftime('%s', 'now', '-40 minutes') AS INTEGER), CAST(strftime('%s', 'now', 'start of day') AS INTEGER)) * 1000, 61, 2, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550104', max(CAST(strftime('%s', 'now', '-55 minutes') AS INTEGER), CAST(strftime('%s', 'now', 'start of day') AS INTEGER)) * 1000, 0, 5, 'US', 1, 0, '2');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550105', strftime('%s', 'now', 'start of day', '-1 day', '+18 hours') * 1000, 300, 2, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+12125550142', strftime('%s', 'now', 'start of day', '-1 day', '+15 hours') * 1000, 0, 6, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550106', strftime('%s', 'now', 'start of day', '-1 day', '+12 hours') * 1000, 0, 3, 'US', 0, 1, '2');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550101', strftime('%s', 'now', 'start of day', '-1 day', '+9 hours') * 1000, 42, 1, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+18005550123', strftime('%s', 'now', 'start of day', '-3 days', '+17 hours') * 1000, 33, 4, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550107', strftime('%s', 'now', 'start of day', '-3 days', '+11 hours') * 1000, 610, 1, 'US', 1, 0, '2');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550108', strftime('%s', 'now', 'start of day', '-5 days', '+16 hours') * 1000, 95, 2, 'US', 1, 0, '2');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+14155550199', strftime('%s', 'now', 'start of day', '-5 days', '+10 hours') * 1000, 0, 5, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505551234', strftime('%s', 'now', 'start of day', '-8 days', '+14 hours') * 1000, 0, 3, 'US', 1, 0, '1');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+16505550103', strftime('%s', 'now', 'start of day', '-12 days', '+9 hours') * 1000, 180, 2, 'US', 1, 0, '2');
INSERT INTO calls (number, date, duration, type, countryiso, is_read, new, subscription_id) VALUES ('+13105550177', strftime('%s', 'now', 'start of day', '-20 days', '+13 hours') * 1000, 12, 1, 'US', 1, 0, '1');
